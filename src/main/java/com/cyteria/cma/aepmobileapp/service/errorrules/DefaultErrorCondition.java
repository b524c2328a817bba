/*
 * Supplies the fallback condition, with null code and sub-code. Its handler posts a
 * DefaultErrorEvent on the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class DefaultErrorCondition extends ErrorCondition {

    private static class DefaultErrorAction extends ErrorHandler {
        public DefaultErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new DefaultErrorEvent());
        }
    }

    public DefaultErrorCondition(EventBus bus) {
        // Nulls map to the empty ResponseKey, which is the exact key
        // ErrorConditionRegistry.dispatchDefault looks up.
        super(null, null, new DefaultErrorAction(bus));
    }
}
