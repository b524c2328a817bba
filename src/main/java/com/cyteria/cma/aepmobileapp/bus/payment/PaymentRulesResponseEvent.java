package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesState;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event class for posting to the event bus when we have received a response from the payment rules endpoint.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesResponseEvent extends NetworkResponseEvent {
    /**
     * Because this is static, it is not part of equals, hashCode or the getters. It is meant for
     * the two-argument constructor.
     */
    public static final boolean TERMS_ACKNOWLEDGED = true;
    private final PaymentRulesState response;
    private final boolean termsAcknowledged;

    /**
     * termsAcknowledged defaults to false; pass TERMS_ACKNOWLEDGED to the other constructor to set
     * it.
     */
    public PaymentRulesResponseEvent(PaymentRulesState response) {
        this.response = response;
        this.termsAcknowledged = false;
    }

    public PaymentRulesResponseEvent(PaymentRulesState response, boolean termsAcknowledged) {
        this.response = response;
        this.termsAcknowledged = termsAcknowledged;
    }
}
