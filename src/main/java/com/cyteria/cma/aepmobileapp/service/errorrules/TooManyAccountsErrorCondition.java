/*
 * Matches code "SRCH-1005" with no sub-code. The handler posts a new TooManyAccountsErrorEvent on
 * the given bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.TooManyAccountsErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class TooManyAccountsErrorCondition extends ErrorCondition {

    private final EventBus bus;

    private static class TooManyAccountsAction extends ErrorHandler {
        public TooManyAccountsAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new TooManyAccountsErrorEvent());
        }
    }

    public TooManyAccountsErrorCondition(EventBus bus) {
        // The null sub-code becomes "", so the detail must have no sub-code for this rule to
        // match.
        super("SRCH-1005", null, new TooManyAccountsAction(bus));
        this.bus = bus;
    }
}
