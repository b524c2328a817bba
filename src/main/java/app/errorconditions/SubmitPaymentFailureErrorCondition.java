/*
 * Pairs the string CXI-2000 with a handler that posts PaymentProcessingErrorEvent on the EventBus.
 * This is the only condition in the package whose code does not start with FSRV.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)

public class SubmitPaymentFailureErrorCondition extends ErrorCondition {

    /**
     * The bus is also stored on the condition so that Lombok's getter, toString, equals and
     * hashCode cover it. Because callSuper is false, two conditions compare equal whenever they
     * hold the same bus.
     */
    private EventBus bus;

    public SubmitPaymentFailureErrorCondition(EventBus bus) {

        super("CXI-2000", null, new SubmitPaymentFailureErrorAction(bus));
        this.bus = bus;
    }

    private static class SubmitPaymentFailureErrorAction extends ErrorHandler {

        public SubmitPaymentFailureErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The posted event is the generic payment processing error, with no fields set.
            bus.post(new PaymentProcessingErrorEvent());
        }
    }
}
