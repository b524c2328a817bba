/*
 * Matches error code LOGIN-1001 with no sub-code and reports it as a LoginFailureEvent carrying
 * that code. A nested handler posts the event on the bus supplied at construction.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class InvalidCredentialsErrorCondition extends ErrorCondition {
    private static final String INVALID_CREDENTIALS_ERROR_CODE = "LOGIN-1001";
    private EventBus bus;

    public InvalidCredentialsErrorCondition(EventBus bus) {
        super(INVALID_CREDENTIALS_ERROR_CODE, null, new InvalidCredentialsErrorHandler(bus));
        this.bus = bus;

    }

    private static class InvalidCredentialsErrorHandler extends ErrorHandler {
        public InvalidCredentialsErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The event gets the same constant that was passed to the superclass as the error
            // code, so the event and the condition cannot drift apart.
            bus.post(new LoginFailureEvent(INVALID_CREDENTIALS_ERROR_CODE));

        }
    }
}
