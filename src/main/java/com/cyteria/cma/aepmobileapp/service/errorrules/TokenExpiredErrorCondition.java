/*
 * Ties a condition with null code and sub-code to a handler that posts a new LogoutRequestEvent on
 * the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class TokenExpiredErrorCondition extends ErrorCondition {

    private final EventBus bus;

    private static class TokenExpiredAction extends ErrorHandler {
        public TokenExpiredAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new LogoutRequestEvent());
        }
    }

    public TokenExpiredErrorCondition(EventBus bus) {
        // Nulls give the empty ResponseKey, the same one DefaultErrorCondition uses. Registering
        // both in one registry leaves only the later one.
        super(null, null, new TokenExpiredAction(bus));
        this.bus = bus;
    }
}
