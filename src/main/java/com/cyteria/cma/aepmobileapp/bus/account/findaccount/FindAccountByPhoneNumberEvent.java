/*
 * Phone-number search, which tags the given number with FindByType.PHONE_NUMBER.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public class FindAccountByPhoneNumberEvent extends BaseFindAccountByEvent {
    public FindAccountByPhoneNumberEvent(String phoneNumber) {
        super(FindByType.PHONE_NUMBER, phoneNumber);
    }
}
