/*
 * Handles the response to a request that deletes a scheduled payment and announces completion on
 * the EventBus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;

import app.errorconditions.InvalidAuthorizationTokenErrorCondition;

public class CancelPaymentRequestService extends BaseSessionService<payment.DeleteScheduledPaymentResponse, payment.DeleteScheduledPaymentResponse> {

    public CancelPaymentRequestService(CancelPaymentRequestEvent networkRequestEvent, EventBus bus) {
        super(bus, networkRequestEvent);
    }


    @Override
    public void onStart() {
        // Adds an invalid-authorization-token condition to the rules registry when the call
        // starts, on top of whatever rules it already holds.
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
    }

    @Override
    public void handleSuccess(payment.DeleteScheduledPaymentResponse event) {

        // The posted event carries no data from the response, so subscribers learn only that the
        // cancellation succeeded.
        bus.post(new CancelPaymentResponseEvent());
    }

}
