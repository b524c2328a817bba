/*
 * Serializable launch argument carrying the initial PaymentAccountList; @Data generates its
 * constructor and getCmaPaymentAccounts.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import java.io.Serializable;

import lombok.Data;

@Data
public class ManageBankAccountsArgs implements Serializable {

    private final PaymentAccountList cmaPaymentAccounts;
}
