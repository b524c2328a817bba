/*
 * Matches error code USREMAL-1001 with no sub-code and posts a UserIDNotFoundErrorEvent through a
 * nested handler bound to the supplied bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserIDNotFoundErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class UserIDNotFoundErrorCondition extends ErrorCondition {
    private final EventBus bus;


    public UserIDNotFoundErrorCondition(EventBus bus) {
        super("USREMAL-1001", null, new UserIdNotFoundErrorHandler(bus));
        // The final bus field duplicates the handler's bus so that Lombok @Data can expose it.
        this.bus = bus;
    }

    private static class UserIdNotFoundErrorHandler extends ErrorHandler {
        public UserIdNotFoundErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UserIDNotFoundErrorEvent());
        }
    }
}
