/*
 * Account whose single key, the account number, is written and read under its own names.
 */
package com.cyteria.cma.aepmobileapp.network.account;

/**
 * The signed-in account handed to a single sign-on page, set and read by its reference: the full
 * account number.
 */
public class AccountReference extends Account {

    /**
     * Overwrites the account number, which also changes getLookupKey.
     */
    public void setReference(String reference) {
        setAccountNumber(reference);
    }

    /**
     * Returns the account number, through getLookupKey.
     */
    public String getReferenceDate() {
        return getLookupKey();
    }
}
