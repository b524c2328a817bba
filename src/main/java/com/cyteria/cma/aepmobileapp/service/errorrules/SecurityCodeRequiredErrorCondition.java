/*
 * Matches code "AUTH-1004" with no sub-code, carrying the SecurityCodeAwareEvent given at
 * construction. When triggered, the handler picks a SecurityCodeCommand from that event. It then
 * posts a SecurityCodeRequiredEvent that wraps the original event together with the chosen
 * command. A new condition is needed for each event, since the event is fixed per instance.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodeRequiredErrorCondition extends ErrorCondition {

    private static class SecurityCodeRequiredAction extends ErrorHandler {
        /**
         * Captured once at construction and read only when postEvent runs.
         */
        private SecurityCodeAwareEvent event;

        public SecurityCodeRequiredAction(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void postEvent() {
            // With no account to switch to, RETURN_TO_TARGET is used regardless of the event's own
            // command. Otherwise the event's command is passed through unchanged.
            SecurityCodeCommand securityCodeCommand = event.getAccountToSwitchTo() == null ?
                    SecurityCodeCommand.RETURN_TO_TARGET : event.getSecurityCodeCommand();

            bus.post(new SecurityCodeRequiredEvent(event, securityCodeCommand));
        }
    }

    public SecurityCodeRequiredErrorCondition(EventBus bus, SecurityCodeAwareEvent event) {
        super("AUTH-1004", null, new SecurityCodeRequiredAction(bus, event));
    }
}
