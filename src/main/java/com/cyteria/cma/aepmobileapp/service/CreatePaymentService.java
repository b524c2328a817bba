/*
 * Submits a payment and reports success on the bus. onStart registers eight payment error
 * conditions. On success, handleSuccess posts a CreatePaymentResponseEvent built with false,
 * without reading the reply. Session info is posted by the inherited onSuccess of
 * BaseSessionService.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;

import errorconditions.CreatePaymentErrorCondition;
import app.errorconditions.InvalidAuthorizationTokenErrorCondition;
import app.errorconditions.PaymentAccountBlockedErrorCondition;
import app.errorconditions.PaymentAccountVelocityErrorCondition;
import app.errorconditions.PaymentAuthorizationDeclinedErrorCondition;
import app.errorconditions.SubmitPaymentFailureErrorCondition;
import app.errorconditions.SubmitPaymentLongTime500ErrorCondition;
import app.errorconditions.SubmitPaymentLongTime503ErrorCondition;
import payment.SubmitPaymentResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a payment and posts the response event.
 */
class CreatePaymentService
        extends BaseSessionService<SubmitPaymentResponse, SubmitPaymentResponse> {

    /**
     * Takes the request before the bus, the reverse of the base constructor and of the sibling
     * services, so callers must keep this argument order.
     */
    public CreatePaymentService(CreatePaymentRequestEvent request, EventBus bus) {
        super(bus, request);
    }

    @Override
    public void onStart() {
        // Conditions go into rules in this order. The token condition is the only one that also
        // receives the original request event.
        rules.add(new SubmitPaymentLongTime500ErrorCondition(bus));
        rules.add(new SubmitPaymentLongTime503ErrorCondition(bus));
        rules.add(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.add(new CreatePaymentErrorCondition(bus));
        rules.add(new PaymentAccountVelocityErrorCondition(bus));
        rules.add(new PaymentAuthorizationDeclinedErrorCondition(bus));
        rules.add(new SubmitPaymentFailureErrorCondition(bus));
        rules.add(new PaymentAccountBlockedErrorCondition(bus));
    }

    @Override
    public void handleSuccess(SubmitPaymentResponse entity) {
        bus.post(new CreatePaymentResponseEvent(false));
    }
}
