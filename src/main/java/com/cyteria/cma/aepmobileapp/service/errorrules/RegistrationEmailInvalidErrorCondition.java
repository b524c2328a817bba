/*
 * Matches code "REGUSR-1011" with no sub-code and answers with a
 * RegistrationEmailInvalidErrorEvent on the given bus. The constants are public, so
 * CreateUserMultipleErrorsCondition builds the same key to detect this error.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.RegistrationEmailInvalidErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class RegistrationEmailInvalidErrorCondition extends ErrorCondition {

    public static final String ERROR_CODE = "REGUSR-1011";
    /**
     * Null becomes "" in ResponseKey, so the matching detail must lack a sub-code.
     */
    public static final String SUB_CODE = null;

    private static class RegistrationEmailInvalidAction extends ErrorHandler {
        public RegistrationEmailInvalidAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new RegistrationEmailInvalidErrorEvent());
        }
    }

    public RegistrationEmailInvalidErrorCondition(EventBus bus) {
        // The same constants are used here and by other code, keeping the registered key and the
        // key checked elsewhere identical.
        super(ERROR_CODE, SUB_CODE, new RegistrationEmailInvalidAction(bus));
    }
}
