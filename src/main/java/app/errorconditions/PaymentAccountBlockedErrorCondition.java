/*
 * Pairs the string FSRV-115 with a handler that posts PaymentAccountBlockedErrorEvent on the
 * EventBus. Lombok equality covers only this class's fields, and it declares none.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.PaymentAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PaymentAccountBlockedErrorCondition extends ErrorCondition {

    public PaymentAccountBlockedErrorCondition(EventBus bus) {
        // The second argument is null here, the same as in the other conditions in this package.
        super("FSRV-115", null, new PaymentAccountBlockedErrorAction(bus));
    }

    private static class PaymentAccountBlockedErrorAction extends ErrorHandler {

        public PaymentAccountBlockedErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // A fresh, field-free event is posted on each call.
            bus.post(new PaymentAccountBlockedErrorEvent());
        }
    }
}
