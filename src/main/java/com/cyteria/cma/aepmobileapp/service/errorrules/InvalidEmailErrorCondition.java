/*
 * Matches error code REQUID-1000 and posts a RecoverUserIdFailureResponseEvent carrying it. This
 * is the same event type that InvalidCompanyCodeErrorCondition posts with REQUID-1001.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class InvalidEmailErrorCondition extends ErrorCondition {
    private static final String ERROR_CODE = "REQUID-1000";
    private EventBus bus;

    public InvalidEmailErrorCondition(EventBus bus) {
        super(ERROR_CODE, null, new InvalidEmailErrorHandler(bus));
        this.bus = bus;
    }

    private static class InvalidEmailErrorHandler extends ErrorHandler {
        public InvalidEmailErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The code in the event is the only thing that tells this failure apart from the
            // company code failure.
            bus.post(new RecoverUserIdFailureResponseEvent(ERROR_CODE));
        }
    }
}
