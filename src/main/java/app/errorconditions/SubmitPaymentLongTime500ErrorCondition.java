/*
 * Pairs the string FSRV-500 with a handler that posts PaymentProcessingLongTimeEvent. The 503
 * variant posts the same event type, so subscribers cannot tell the two codes apart.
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

public class SubmitPaymentLongTime500ErrorCondition extends ErrorCondition {

    /**
     * Kept so that Lombok's getter and equality include the bus; superclass state is ignored in
     * equals because callSuper is false.
     */
    private EventBus bus;

    public SubmitPaymentLongTime500ErrorCondition(EventBus bus) {
        super("FSRV-500", null, new SubmitPaymentLongTime500ErrorAction(bus));
        this.bus = bus;
    }

    private static class SubmitPaymentLongTime500ErrorAction extends ErrorHandler {

        public SubmitPaymentLongTime500ErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // This is the same event the FSRV-503 condition posts.
            bus.post(new PaymentProcessingLongTimeEvent());
        }
    }
}
