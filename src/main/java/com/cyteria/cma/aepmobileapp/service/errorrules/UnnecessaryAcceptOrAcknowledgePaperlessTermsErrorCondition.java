package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

/**
 * An error condition that handles the 'unnecessary attempt to accept/acknowledge Paperless Terms
 * and Condns rules.
 */
@Data
public class UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition(EventBus bus) {
        // Both an error code and a sub-code are set for this condition.
        super("EBILTERM-1999", "LEGAL-0004", new PaperlessTermsErrorHandler(bus));
        this.bus = bus;
    }

    /**
     * The class is static, so bus in postEvent is the handler's own field set through super, not
     * the outer field.
     */
    private static class PaperlessTermsErrorHandler extends ErrorHandler {

        public PaperlessTermsErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // This response requires the app to consider the paperless terms and rules as accepted.
            bus.post(new PaperlessTermsResponseSuccessEvent());
        }
    }
}
