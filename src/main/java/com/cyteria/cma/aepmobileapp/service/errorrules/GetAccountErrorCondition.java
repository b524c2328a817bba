/*
 * Error condition with a null error code and sub-code whose nested handler posts a
 * GetAccountErrorEvent to the given bus. It can also be run directly through triggerHandler.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class GetAccountErrorCondition extends ErrorCondition {
    private EventBus bus;

    public GetAccountErrorCondition(EventBus bus) {
        super(null, null, new GetAccountErrorHandler(bus));
        // The bus is kept here as well as in the handler, so the Lombok getter and equality
        // methods of this class can see it.
        this.bus = bus;
    }

    private static class GetAccountErrorHandler extends ErrorHandler {
        public GetAccountErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new GetAccountErrorEvent());
        }
    }
}
