package com.cyteria.cma.aepmobileapp.bus.payment;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event class for posting to the event bus when we need to send a payment rules Oracle request
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentRulesOracleRequestEvent extends SecurityCodeAwareEvent {
    /**
     * Lombok builds the constructor from these final fields in declaration order, so reordering
     * them silently swaps the two boolean arguments.
     */
    private final boolean isEnrolledInPaperless;
    private final boolean isUpdatingPaymentAccount;
    // This value will always be 'true'
    public static final boolean INHOUSE_PAPERLESS = true;
}
