/*
 * Error condition with a null error code and sub-code whose nested handler posts an
 * UpdatePaymentPlanErrorEvent to the supplied bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.autopay.UpdatePaymentPlanErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class UpdatePaymentPlanErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public UpdatePaymentPlanErrorCondition(EventBus bus) {
        super(null, null, new UpdatePaymentPlanErrorHandler(bus));
        // The final bus field must be set here, and the same bus is also handed to the handler in
        // the super call.
        this.bus = bus;
    }

    private static class UpdatePaymentPlanErrorHandler extends ErrorHandler {

        public UpdatePaymentPlanErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UpdatePaymentPlanErrorEvent());
        }
    }
}
