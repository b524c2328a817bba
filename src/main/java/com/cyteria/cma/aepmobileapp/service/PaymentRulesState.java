/*
 * Immutable value built through the Lombok all-arguments constructor in field order (calendar,
 * autopay flag, accounts), with value equality over all three fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import payment.PaymentAccounts;
import payment.PaymentDateInfo;

/**
 * Payment rules as the app keeps them: the payment accounts, the allowed payment dates and
 * whether the account is on autopay.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class PaymentRulesState {
    private final PaymentDateInfo calendar;
    private final boolean isOnAutoPay;
    private final PaymentAccounts paymentAccounts;

    /**
     * Lombok would generate this same isOnAutoPay name for the boolean, so it skips its own getter
     * in favour of this one.
     */
    public boolean isOnAutoPay() {
        return isOnAutoPay;
    }

    /** The rules the payment screens apply: the allowed payment dates. */
    public PaymentDateInfo getPaymentRules() {
        // getCalendar, from Lombok, returns the same object.
        return calendar;
    }
}
