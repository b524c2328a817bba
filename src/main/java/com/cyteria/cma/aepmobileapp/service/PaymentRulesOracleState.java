package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;

/**
 * Immutable snapshot of payment rule inputs. Equality compares all four fields, so two states with
 * equal contents count as the same.
 */
@EqualsAndHashCode
public class PaymentRulesOracleState {

    private final paymentrules.PaymentCalendar calendar;
    private final boolean isOnAutoPay;
    private final paymentrules.PaymentAccounts paymentAccounts;
    private final paymentrules.PaymentPlan paymentPlan;

    public PaymentRulesOracleState(paymentrules.PaymentCalendar calendar,
                                   boolean isOnAutoPay,
                                   paymentrules.PaymentAccounts paymentAccounts,
                                   paymentrules.PaymentPlan paymentPlan) {
        this.calendar = calendar;
        this.isOnAutoPay = isOnAutoPay;
        this.paymentAccounts = paymentAccounts;
        this.paymentPlan = paymentPlan;
    }

    public paymentrules.PaymentCalendar getCalendar() {
        return calendar;
    }

    public paymentrules.PaymentAccounts getPaymentAccounts() {
        return paymentAccounts;
    }

    public paymentrules.PaymentPlan getPaymentPlan() {
        return paymentPlan;
    }

    public boolean isOnAutoPay() {
        return isOnAutoPay;
    }

    @Override
    public String toString() {
        return "PaymentRulesOracleStateResponse(calendar=" + getCalendar() + ", isOnAutoPay=" + isOnAutoPay()
                + ", paymentAccounts=" + getPaymentAccounts() + ", paymentPlan=" + getPaymentPlan() + ")";
    }

}
