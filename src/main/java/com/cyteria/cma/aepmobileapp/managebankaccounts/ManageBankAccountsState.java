/*
 * Holds the flow's payment account list, read by ManageBankAccountsFragmentImpl on each resume;
 * Lombok @Data generates its getter, setter, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

@Data
class ManageBankAccountsState implements FlowState {

    private PaymentAccountList cmaPaymentAccounts;
}
