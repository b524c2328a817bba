/*
 * Asks for an account by number, optionally with a security-code command. It also records the
 * number as the account to switch to.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAccountEvent extends SecurityCodeAwareEvent {
    @NonNull
    private final String accountNumber;
    /**
     * Starts false and can be changed only through the Lombok setter, since neither constructor
     * sets it.
     */
    private boolean switchingAccounts = false;

    public GetAccountEvent(@NonNull String accountNumber) {
        this.accountNumber = accountNumber;
        this.setAccountToSwitchTo(accountNumber);
    }

    public GetAccountEvent(@NonNull String accountNumber, SecurityCodeCommand securityCodeCommand) {
        this.accountNumber = accountNumber;
        this.setAccountToSwitchTo(accountNumber);
        // securityCodeCommand is assigned directly here, so it must be a field visible from the
        // superclass.
        this.securityCodeCommand = securityCodeCommand;
    }
}
