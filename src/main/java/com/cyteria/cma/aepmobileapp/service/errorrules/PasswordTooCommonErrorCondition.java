/*
 * Ties the registration error code, with a null subcode, to a handler that posts a
 * PasswordTooCommonErrorEvent on the event bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.PasswordTooCommonErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class PasswordTooCommonErrorCondition extends ErrorCondition {

    public final static String ERROR_CODE = "REGUSR-1006";
    /**
     * This is public and null, so other code can compare against the same subcode this condition
     * registers.
     */
    public final static String SUB_CODE = null;

    public PasswordTooCommonErrorCondition(EventBus bus) {
        super(ERROR_CODE, SUB_CODE, new PasswordTooCommonErrorCondition.PasswordTooCommonAction(bus));
    }

    private static class PasswordTooCommonAction extends ErrorHandler {
        @Override
        public void postEvent() {
            bus.post(new PasswordTooCommonErrorEvent());
        }

        public PasswordTooCommonAction(EventBus bus) {
            super(bus);
        }
    }
}
