/*
 * Matches error code SRCH-2000 with no sub-code and, when matched or triggered, posts a
 * FindAccountServiceErrorEvent through a private handler bound to the bus passed in.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountServiceErrorEvent;

import org.greenrobot.eventbus.EventBus;

public class FindAccountServiceErrorCondition extends ErrorCondition {

    private static final String FIND_ACCOUNT_SERVICE_ERROR_CODE = "SRCH-2000";

    public FindAccountServiceErrorCondition(EventBus bus) {
        // A new handler is made for each condition, so each instance posts to its own bus.
        super(FIND_ACCOUNT_SERVICE_ERROR_CODE, null ,new FindAccountErrorHandler(bus));
    }

    private static class FindAccountErrorHandler extends ErrorHandler {

        public FindAccountErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new FindAccountServiceErrorEvent());
        }
    }
}
