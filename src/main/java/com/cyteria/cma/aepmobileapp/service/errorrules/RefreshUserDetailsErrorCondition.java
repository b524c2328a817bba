/*
 * Wires a condition with null code and sub-code to a handler that posts a fresh
 * RefreshUserDetailsFailureEvent on the supplied bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshUserDetailsErrorCondition extends ErrorCondition {

    private static class RefreshUserDetailsAction extends ErrorHandler {
        public RefreshUserDetailsAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new RefreshUserDetailsFailureEvent());
        }
    }

    public RefreshUserDetailsErrorCondition(EventBus bus) {
        // The nulls become the empty ResponseKey, which the registry uses as its default key, and
        // the bus is kept only in the handler.
        super(null, null, new RefreshUserDetailsAction(bus));
    }
}
