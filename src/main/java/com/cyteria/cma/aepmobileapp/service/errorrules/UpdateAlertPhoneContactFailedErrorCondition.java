/*
 * Error condition built with a null error code and sub-code whose nested handler posts an
 * UpdateAlertPhoneContactFailureEvent to the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertPhoneContactFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class UpdateAlertPhoneContactFailedErrorCondition extends ErrorCondition {

    /**
     * The bus is held only by the handler, and triggerHandler is the direct way to post the
     * failure event.
     */
    public UpdateAlertPhoneContactFailedErrorCondition(EventBus bus) {
        super(null, null, new UpdateAlertPhoneContactErrorHandler(bus));

    }

    private static class UpdateAlertPhoneContactErrorHandler extends ErrorHandler {

        public UpdateAlertPhoneContactErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UpdateAlertPhoneContactFailureEvent());
        }
    }

}
