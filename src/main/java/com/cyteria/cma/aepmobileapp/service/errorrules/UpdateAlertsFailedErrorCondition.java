/*
 * Error condition with a null error code and sub-code whose nested handler posts an
 * UpdateAlertsErrorResponseEvent to the bus passed in.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class UpdateAlertsFailedErrorCondition extends ErrorCondition {

    public UpdateAlertsFailedErrorCondition(EventBus bus) {
        // Only the handler keeps the bus, because this class declares no fields of its own.
        super(null, null, new UpdateAlertsErrorHandler(bus));
    }

    private static class UpdateAlertsErrorHandler extends ErrorHandler {

        public UpdateAlertsErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UpdateAlertsErrorResponseEvent());
        }

    }
}
