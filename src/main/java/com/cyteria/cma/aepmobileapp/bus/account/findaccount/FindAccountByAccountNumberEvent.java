/*
 * Account-number search, which tags the given number with FindByType.ACCOUNT_NUMBER.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public class FindAccountByAccountNumberEvent extends BaseFindAccountByEvent {
    public FindAccountByAccountNumberEvent(String accountNumber) {
        super(FindByType.ACCOUNT_NUMBER, accountNumber);
    }
}
