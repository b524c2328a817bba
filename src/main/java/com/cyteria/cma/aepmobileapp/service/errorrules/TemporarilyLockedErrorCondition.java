/*
 * Matches code "LOGIN-1002" with no sub-code. The handler posts a LoginFailureEvent carrying that
 * same code on the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class TemporarilyLockedErrorCondition extends ErrorCondition {
    /**
     * One constant feeds both the registered key and the event payload, keeping them equal.
     */
    private static final String TEMPORARILY_LOCKED_ERROR_CODE = "LOGIN-1002";

    private final EventBus bus;

    private static class TemporarilyLockedAction extends ErrorHandler {
        public TemporarilyLockedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The code in the event lets a login subscriber tell this case apart from other
            // failures.
            bus.post(new LoginFailureEvent(TEMPORARILY_LOCKED_ERROR_CODE));
        }
    }

    public TemporarilyLockedErrorCondition(EventBus bus){
        // Only details whose sub-code is null or empty match, since null becomes "".
        super(TEMPORARILY_LOCKED_ERROR_CODE, null, new TemporarilyLockedAction(bus));
        this.bus = bus;
    }
}
