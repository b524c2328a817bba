/*
 * Pairs the string FSRV-121 with a handler that posts PaymentAuthorizationDeclinedErrorEvent on
 * the EventBus.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PaymentAuthorizationDeclinedErrorCondition extends ErrorCondition {

    public PaymentAuthorizationDeclinedErrorCondition(EventBus bus) {
        // Only the code string and the handler are supplied; the second argument stays null.
        super("FSRV-121", null, new PaymentAuthorizationDeclinedErrorAction(bus));
    }

    private static class PaymentAuthorizationDeclinedErrorAction extends ErrorHandler {

        public PaymentAuthorizationDeclinedErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Each call posts a new event with no payload, so repeated calls notify subscribers
            // repeatedly.
            bus.post(new PaymentAuthorizationDeclinedErrorEvent());
        }
    }
}
