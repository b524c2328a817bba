/*
 * Serializable account entry that copies the number and description from a network ShortAccount
 * and adds a default flag. Lombok @Data generates getters, equals, hashCode and toString from the
 * three final fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.Data;

@Data
public class CMAShortAccount implements Serializable {
    private final String accountNumber;
    private final String description;
    private final boolean isDefault;

    public CMAShortAccount(@NonNull com.cyteria.cma.aepmobileapp.network.account.ShortAccount apiAccount, boolean isDefault) {
        this.accountNumber = apiAccount.getAccountNumber();
        this.description = apiAccount.getDescription();
        this.isDefault = isDefault;
    }

    /**
     * Only the account number goes into the built AccountNumber; the description and default flag
     * are left out.
     */
    public AccountNumber buildAccountInfo() {
        return AccountNumber.builder().setAccountNumberValue(accountNumber).build();
    }
}
