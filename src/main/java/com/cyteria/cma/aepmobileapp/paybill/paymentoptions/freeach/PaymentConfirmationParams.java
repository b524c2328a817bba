/*
 * A serializable value object passed to PaymentConfirmationScreen. It carries the queued and
 * canceled flags, the amount text as entered, and the parsed amount paid. Lombok's @Data generates
 * the getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import java.io.Serializable;

import lombok.Data;

@SuppressWarnings("WeakerAccess")
@Data
public class PaymentConfirmationParams implements Serializable {

    private final boolean queued;
    private final boolean canceled;
    private final String paymentAmount;
    private final Double amountPaid;

    public PaymentConfirmationParams(boolean queued, boolean canceled, String paymentAmount, Double amountPaid) {
        this.queued = queued;
        this.canceled = canceled;
        this.paymentAmount = paymentAmount;
        this.amountPaid = amountPaid;

    }

}
