/*
 * Pairs the duplicate-payment code with an action whose postEvent posts a new
 * DuplicatePaymentErrorEvent on the bus given to the constructor.
 */
package errorconditions;

import com.cyteria.cma.aepmobileapp.bus.paybill.DuplicatePaymentErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A submitted payment the gateway refuses as a duplicate of one already made: posts the
 * duplicate-payment error event.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class CreatePaymentErrorCondition extends ErrorCondition {
    /** The gateway's code for a duplicate payment. */
    static final String DUPLICATE_PAYMENT_CODE = "FSRV-114";

    /**
     * With callSuper false and no fields of its own, Lombok's equals treats any two instances as
     * equal.
     */
    public CreatePaymentErrorCondition(EventBus bus) {
        super(DUPLICATE_PAYMENT_CODE, null, new DuplicatePaymentErrorAction(bus));
    }

    /**
     * Static because it needs only the bus, which it hands to ErrorHandler and later reads back.
     */
    private static class DuplicatePaymentErrorAction extends ErrorHandler {
        DuplicatePaymentErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new DuplicatePaymentErrorEvent());
        }
    }
}
