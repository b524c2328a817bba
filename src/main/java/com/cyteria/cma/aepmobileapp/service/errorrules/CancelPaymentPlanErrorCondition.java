/*
 * Pairs a condition that has no error code or sub-code with a handler that posts a fresh
 * CancelPaymentPlanErrorEvent on the supplied EventBus. The handler does the work, and the bus is
 * also stored here for the generated accessor.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.autopay.CancelPaymentPlanErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class CancelPaymentPlanErrorCondition extends ErrorCondition {
    private static class CancelPaymentPlanAction extends ErrorHandler {
        public CancelPaymentPlanAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new CancelPaymentPlanErrorEvent());
        }
    }

    private EventBus bus;

    public CancelPaymentPlanErrorCondition(EventBus bus){
        // Both nulls collapse to empty strings in ResponseKey, giving the same key a registry uses
        // for its default rule.
        super(null, null, new CancelPaymentPlanAction(bus));
        this.bus = bus;
    }
}
