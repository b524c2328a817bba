/*
 * Pairs the string FSRV-137 with a handler that posts AddBankAccountAccountBlockedErrorEvent on
 * the shared EventBus. The condition keeps no state of its own; the bus goes only to the handler.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AddBankAccountAccountBlockedErrorCondition extends ErrorCondition {
    public AddBankAccountAccountBlockedErrorCondition(EventBus bus) {
        // The second constructor argument is left null; the handler is built here so each
        // condition instance gets its own handler bound to the given bus.
        super("FSRV-137", null, new AddBankAccountBlockedErrorAction(bus));
    }

    private static class AddBankAccountBlockedErrorAction extends ErrorHandler {

        public AddBankAccountBlockedErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // A new event object is posted on every call, so each subscriber sees a fresh
            // instance.
            bus.post(new AddBankAccountAccountBlockedErrorEvent());
        }
    }
}
