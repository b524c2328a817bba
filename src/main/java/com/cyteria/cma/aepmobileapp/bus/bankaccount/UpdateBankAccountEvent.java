/*
 * Security-code-aware request carrying the edited PaymentAccount whole; equality compares it
 * together with the inherited SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateBankAccountEvent extends SecurityCodeAwareEvent {
    private final PaymentAccount paymentAccount;
}
