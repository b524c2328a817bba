/*
 * Pairs the string FSRV-503 with a handler that posts PaymentProcessingLongTimeEvent, the same
 * event the FSRV-500 condition produces, so both codes lead to the same subscriber behavior.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingLongTimeEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)

public class SubmitPaymentLongTime503ErrorCondition extends ErrorCondition {
    /**
     * Stored for the Lombok getter, equals, hashCode and toString; equality ignores the superclass
     * because callSuper is false.
     */
    private EventBus bus;

    public SubmitPaymentLongTime503ErrorCondition(EventBus bus) {

        super("FSRV-503", null, new SubmitPaymentLongTime503ErrorAction(bus));
        this.bus = bus;
    }

    private static class SubmitPaymentLongTime503ErrorAction extends ErrorHandler {

        public SubmitPaymentLongTime503ErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The event carries no trace of which of the two codes triggered it.
            bus.post(new PaymentProcessingLongTimeEvent());
        }
    }
}
