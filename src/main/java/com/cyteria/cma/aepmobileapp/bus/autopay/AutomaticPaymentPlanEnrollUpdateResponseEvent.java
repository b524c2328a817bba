/*
 * Wraps a PaymentPlan and exposes its OID directly, so handlers need not unwrap the plan.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import payment.PaymentPlan;

import lombok.Data;

/**
 * Carries the plan as the server holds it after an enrollment or update.
 */
@Data
public class AutomaticPaymentPlanEnrollUpdateResponseEvent {
    private final PaymentPlan paymentPlan;

    public String getPaymentPlanOID() {
        // A null paymentPlan makes this throw NullPointerException, so the event must be built
        // with a plan.
        return paymentPlan.getPaymentPlanOID();
    }
}
