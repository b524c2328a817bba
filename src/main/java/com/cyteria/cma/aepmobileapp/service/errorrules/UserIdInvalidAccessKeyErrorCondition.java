/*
 * Matches error code REGUSR-1000 with no sub-code and posts a UserIDInvalidAccessKeyErrorEvent
 * through a nested handler bound to the supplied bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.registration.UserIDInvalidAccessKeyErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class UserIdInvalidAccessKeyErrorCondition extends ErrorCondition {

    public final static String ERROR_CODE = "REGUSR-1000";

    /**
     * The sub-code is public and null, matching the null that the superclass stores for it.
     */
    public final static String SUB_CODE = null;

    public UserIdInvalidAccessKeyErrorCondition(EventBus bus) {
        super(ERROR_CODE, SUB_CODE, new UserIdInvalidAccessKeyErrorHandler(bus));
    }

    private static class UserIdInvalidAccessKeyErrorHandler extends ErrorHandler {

        public UserIdInvalidAccessKeyErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UserIDInvalidAccessKeyErrorEvent());
        }
    }
}
