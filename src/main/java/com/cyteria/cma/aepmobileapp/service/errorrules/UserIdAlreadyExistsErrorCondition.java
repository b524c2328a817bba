/*
 * Matches error code REGUSR-1002 with no sub-code and posts a UserIDAlreadyExistsErrorEvent,
 * either when it is matched or when triggerHandler is called.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.UserIDAlreadyExistsErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class UserIdAlreadyExistsErrorCondition extends ErrorCondition {

    public final static String ERROR_CODE = "REGUSR-1002";

    /**
     * The sub-code is a public null constant, so the value passed to the superclass is explicit
     * and other classes can read it.
     */
    public final static String SUB_CODE = null;

    public UserIdAlreadyExistsErrorCondition(EventBus bus) {
        super(ERROR_CODE, SUB_CODE, new UserIdAlreadyExistsErrorHandler(bus));
    }

    @Override
    public void triggerHandler() {
        // This only delegates, so it behaves the same as the inherited triggerHandler.
        super.triggerHandler();
    }

    private static class UserIdAlreadyExistsErrorHandler extends ErrorHandler {

        public UserIdAlreadyExistsErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UserIDAlreadyExistsErrorEvent());
        }
    }
}
