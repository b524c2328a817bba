/*
 * Lombok generates getters, equals, hashCode and toString for the calendar, autopay flag and
 * payment accounts.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PaymentRulesStateResponse {

    private payment.PaymentDateInfo calendar;

    private boolean isOnAutoPay;

    private payment.PaymentAccounts paymentAccounts;
}
