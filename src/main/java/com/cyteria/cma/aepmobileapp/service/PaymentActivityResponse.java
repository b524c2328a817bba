package com.cyteria.cma.aepmobileapp.service;

import payment.PaymentItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Payment activity response with the terms flags and the payments.
 */
@Data
public class PaymentActivityResponse implements Serializable {

    private boolean needsToAcceptTerms;
    private boolean needsToAcknowledgeTerms;
    private List<PaymentItem> payments;

    /** The payments, as the payment summary reads them. */
    public List<PaymentItem> getPaymentActivities() {
        return payments;
    }

    /** The customer has acknowledged the paperless terms unless the server asks for it. */
    public boolean isTermsAcknowledged() {
        return !needsToAcknowledgeTerms;
    }
}
