/*
 * Matches code "LOGIN-1003" with no sub-code. The handler posts a LoginFailureEvent carrying that
 * same code, so subscribers can tell which login error occurred.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class PermanentlyLockedErrorCondition extends ErrorCondition {
    /**
     * Shared by the key in the constructor and the event payload, so the two cannot drift apart.
     */
    private static final String PERMANENTLY_LOCKED_ERROR_CODE = "LOGIN-1003";

    private EventBus bus;

    private static class PermanentlyLockedAction extends ErrorHandler {
        public PermanentlyLockedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new LoginFailureEvent(PERMANENTLY_LOCKED_ERROR_CODE));
        }
    }

    public PermanentlyLockedErrorCondition(EventBus bus){
        // The null sub-code becomes "", so only details without a sub-code match.
        super(PERMANENTLY_LOCKED_ERROR_CODE, null, new PermanentlyLockedAction(bus));
        this.bus = bus;
    }
}
