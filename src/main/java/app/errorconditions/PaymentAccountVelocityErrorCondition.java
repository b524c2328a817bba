/*
 * Pairs the string FSRV-113 with a handler that posts PaymentAccountVelocityErrorEvent, an event
 * type from the paybill oracle package, on the EventBus.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PaymentAccountVelocityErrorCondition extends ErrorCondition {

    public PaymentAccountVelocityErrorCondition(EventBus bus) {
        // The handler is created per condition and bound to the same bus passed in here.
        super("FSRV-113", null, new PaymentAccountVelocityErrorAction(bus));
    }

    private static class PaymentAccountVelocityErrorAction extends ErrorHandler {

        public PaymentAccountVelocityErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Subscribers get an empty event; the error code is not forwarded with it.
            bus.post(new PaymentAccountVelocityErrorEvent());
        }
    }
}
