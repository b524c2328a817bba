/*
 * Callbacks the scheduled payment dialog calls for its two action buttons.
 */
package com.cyteria.cma.aepmobileapp.utils;

public interface ScheduledPaymentPresenter {
    void makeAdditionalPayments();

    void confirmSchedule(payment.PaymentItem resp);
}
