/*
 * Ordered list of payment accounts with lookups by OID or by masked number, plus a default-account
 * rule. Every lookup returns the first match.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The customer's payment accounts, in the order the server lists them.
 */
public class PaymentAccountList extends ArrayList<PaymentAccount> {

    public PaymentAccountList() {
        super();
    }

    public PaymentAccountList(Collection<? extends PaymentAccount> accounts) {
        // A null collection gives an empty list instead of failing in the ArrayList constructor.
        super(accounts == null ? new ArrayList<>() : accounts);
    }

    /** The account with this OID, or null. */
    public PaymentAccount findByOid(String paymentAccountOID) {
        for (PaymentAccount account : this) {
            // Accounts without an OID are skipped, and a null argument never matches, because
            // equals(null) is false.
            if (account.getPaymentAccountOID() != null && account.getPaymentAccountOID().equals(paymentAccountOID)) {
                return account;
            }
        }
        return null;
    }

    /** The account shown with this masked number, or null. */
    public PaymentAccount findByDisplayNumber(String displayNumber) {
        for (PaymentAccount account : this) {
            if (account.getDisplayNumber() != null && account.getDisplayNumber().equals(displayNumber)) {
                return account;
            }
        }
        return null;
    }

    /** The account flagged as default, else the first one, else null. */
    public PaymentAccount getDefaultAccount() {
        for (PaymentAccount account : this) {
            if (account.isDefault()) {
                return account;
            }
        }
        // Example: for [A, B] with only B flagged, B is returned; with neither flagged, A is
        // returned; an empty list gives null.
        return isEmpty() ? null : get(0);
    }

    public PaymentAccount getDefault() {
        return getDefaultAccount();
    }
}
