/*
 * Pairs a primitive flag with a PaymentAccountList; the flag's getter is
 * isUpdatingPaymentAccount().
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import lombok.Data;

@Data
public class TransitionToNewFragmentEvent {
    private final boolean updatingPaymentAccount;
    private final PaymentAccountList paymentAccounts;
}
