/*
 * Error condition with a null error code and sub-code whose nested handler posts a
 * UserDetailsFailureErrorEvent to the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class UserDetailsFailureErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public UserDetailsFailureErrorCondition(EventBus bus) {
        super(null, null, new UserDetailsFailureErrorHandler(bus));
        // The final field has to be assigned in the constructor, and it holds the same bus the
        // handler uses.
        this.bus = bus;
    }

    private static class UserDetailsFailureErrorHandler extends ErrorHandler {
        public UserDetailsFailureErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new UserDetailsFailureErrorEvent());
        }
    }
}
