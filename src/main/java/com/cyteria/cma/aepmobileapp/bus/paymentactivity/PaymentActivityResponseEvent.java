package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentActivityResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * This is a convenience class for posting event bus events.
 * Upon receiving a payment activity http response this event will be posted.
 * The response is available to any subscribers through its getter.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentActivityResponseEvent extends NetworkResponseEvent {
    private final PaymentActivityResponse response;

    /**
     * Stores the response unchanged for subscribers to read through getResponse(). Nothing here
     * rejects a null response.
     */
    public PaymentActivityResponseEvent(PaymentActivityResponse response) {
        this.response = response;
    }
}
