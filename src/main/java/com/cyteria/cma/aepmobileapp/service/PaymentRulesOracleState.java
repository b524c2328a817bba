/*
 * Immutable snapshot of payment calendar, auto-pay status, payment accounts and plan. Lombok
 * derives equals and hashCode from all four fields, so two states with equal parts compare equal.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class PaymentRulesOracleState {

    private final payment.PaymentDateInfo calendar;
    private final boolean isOnAutoPay;
    private final payment.PaymentAccounts paymentAccounts;
    private final payment.PaymentPlan paymentPlan;

    public PaymentRulesOracleState(payment.PaymentDateInfo calendar,
                                   boolean isOnAutoPay,
                                   payment.PaymentAccounts paymentAccounts,
                                   payment.PaymentPlan paymentPlan) {
        this.calendar = calendar;
        this.isOnAutoPay = isOnAutoPay;
        this.paymentAccounts = paymentAccounts;
        this.paymentPlan = paymentPlan;
    }

    public payment.PaymentDateInfo getCalendar() {
        return calendar;
    }

    public payment.PaymentAccounts getPaymentAccounts() {
        return paymentAccounts;
    }

    public payment.PaymentPlan getPaymentPlan() {
        return paymentPlan;
    }

    public boolean isOnAutoPay() {
        return isOnAutoPay;
    }

    @Override
    public String toString() {
        // Lists all four fields under the PaymentRulesOracleStateResponse label.
        return "PaymentRulesOracleStateResponse(calendar=" + getCalendar() + ", isOnAutoPay=" + isOnAutoPay()
                + ", paymentAccounts=" + getPaymentAccounts() + ", paymentPlan=" + getPaymentPlan() + ")";
    }

}
