package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesOracleState;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event class for posting to the event bus when we have received a response from the payment rules
 * oracle endpoint.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesOracleResponseEvent extends NetworkResponseEvent {
    /**
     * Because callSuper is true, equals and hashCode compare these fields together with the
     * superclass state.
     */
    private final PaymentRulesOracleState response;
    private final boolean updatingPaymentAccount;

    public PaymentRulesOracleResponseEvent(PaymentRulesOracleState response, boolean updatingPaymentAccount) {
        this.response = response;
        this.updatingPaymentAccount = updatingPaymentAccount;
    }
}
