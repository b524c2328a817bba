/*
 * Pairs a condition that has no error code or sub-code with a handler that posts a fresh
 * BillingHistoryErrorEvent on the EventBus it is given. The handler itself does the posting, so
 * this class only wires the bus in and exposes it.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.paymentactivity.BillingHistoryErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class BillingHistoryErrorCondition extends ErrorCondition {
    private static class BillingHistoryAction extends ErrorHandler {
        public BillingHistoryAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new BillingHistoryErrorEvent());
        }
    }

    private final EventBus bus;

    public BillingHistoryErrorCondition(EventBus bus) {
        // Null code and sub-code become empty strings in ResponseKey, so a registry keys this rule
        // under the empty default key.
        super(null, null, new BillingHistoryAction(bus));
        this.bus = bus;

    }
}
