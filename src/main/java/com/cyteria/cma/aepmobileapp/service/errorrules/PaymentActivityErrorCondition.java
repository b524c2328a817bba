/*
 * Handles payment activity failures with a null code and a null subcode. Its handler posts a
 * PaymentActivityErrorEvent on the event bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PaymentActivityErrorCondition extends ErrorCondition {

    private EventBus bus;

    public PaymentActivityErrorCondition(EventBus bus) {
        super(null, null, new PaymentActivityErrorCondition.PaymentActivityAction(bus));
        this.bus = bus;
    }

    private static class PaymentActivityAction extends ErrorHandler {
        @Override
        public void postEvent() {
            // Every post uses ValidationMode.STRICT, and callers cannot choose another mode.
            bus.post(new PaymentActivityErrorEvent(ValidationMode.STRICT));
        }

        public PaymentActivityAction(EventBus bus) {
            super(bus);
        }
    }
}
