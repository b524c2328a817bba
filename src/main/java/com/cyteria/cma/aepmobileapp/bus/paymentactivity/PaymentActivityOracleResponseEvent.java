package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentActivityOracleResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event class for posting to the event bus when we have received a payment activity Oracle response.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentActivityOracleResponseEvent extends NetworkResponseEvent {
    private final PaymentActivityOracleResponse response;

    /**
     * Stores the response as given, with no null check. Equality also compares superclass state
     * because callSuper is true.
     */
    public PaymentActivityOracleResponseEvent(PaymentActivityOracleResponse response) {
        this.response = response;
    }
}
