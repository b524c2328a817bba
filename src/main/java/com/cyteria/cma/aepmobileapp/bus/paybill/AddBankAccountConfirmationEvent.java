/*
 * Carries the payment account for confirming a newly added bank account, as a
 * SecurityCodeAwareEvent subtype.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

/**
 * Equality includes superclass fields, so two events with the same account can still differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddBankAccountConfirmationEvent extends SecurityCodeAwareEvent {
    private final PaymentAccount paymentAccount;

    public AddBankAccountConfirmationEvent(PaymentAccount paymentAccount) {
        this.paymentAccount = paymentAccount;
    }
}
