/*
 * Builds a condition whose code and sub-code are both null and whose handler posts a
 * CreateUserFailedErrorEvent on the bus. The null constants are public so other code can refer to
 * the same pair.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserFailedErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class CreateUserFailedErrorCondition extends ErrorCondition {

    /**
     * Null here maps to the empty string in ResponseKey, so this pair is the registry's default
     * key.
     */
    public static final String ERROR_CODE = null;
    public static final String SUB_CODE = null;

    private static class CreateUserFailedAction extends ErrorHandler {
        public CreateUserFailedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new CreateUserFailedErrorEvent());
        }
    }

    /**
     * Passes the public constants so any key built from them elsewhere matches this condition
     * exactly.
     */
    public CreateUserFailedErrorCondition(EventBus bus) {
        super(ERROR_CODE, SUB_CODE, new CreateUserFailedAction(bus));
    }
}
