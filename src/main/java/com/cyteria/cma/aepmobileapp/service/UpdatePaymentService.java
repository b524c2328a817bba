/*
 * Session-backed service for updating a scheduled payment. onStart adds a token rule and an update
 * error rule. handleSuccess ignores the response body and posts an UpdatePaymentResponseEvent
 * built with false. Empty responses are overridden to do nothing.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.errorconditions.InvalidAuthorizationTokenErrorCondition;
import app.errorconditions.UpdatePaymentOracleErrorCondition;

import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdatePaymentService extends BaseSessionService<payment.UpdateScheduledPaymentResponse, payment.UpdateScheduledPaymentResponse> {


    public UpdatePaymentService(UpdatePaymentRequestEvent requestEvent, EventBus bus) {
        super(bus, requestEvent);
    }

    @Override
    public void onStart() {
        rules.addRule(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.addRule(new UpdatePaymentOracleErrorCondition(bus));
    }

    /**
     * Overridden with no body, so an empty response posts no event from this class.
     */
    @Override
    public void onEmptyResponse() {
        // intentionally empty
    }

    @Override
    public void handleSuccess(payment.UpdateScheduledPaymentResponse response) {
        // The argument is false whatever the response holds.
        bus.post(new UpdatePaymentResponseEvent(false));
    }
}
