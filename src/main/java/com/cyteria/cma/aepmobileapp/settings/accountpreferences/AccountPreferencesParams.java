/*
 * Immutable, serializable pair of the selected account and an alerts phone number, passed as
 * parameters to AccountPreferencesFragment. Either value may be null: the fragment then falls back
 * to the service context's account or leaves the mobile field unchanged.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import java.io.Serializable;

/**
 * Parameters used by AccountPreferencesFragment.
 */
public class AccountPreferencesParams implements Serializable {
    private final com.cyteria.cma.aepmobileapp.service.Account account;
    private final String alertsPhoneNumber;

    /**
     * Account Preferences Params constructor.
     *
     * @param account the selected {@link com.cyteria.cma.aepmobileapp.service.Account}
     * @param alertsPhoneNumber account alerts phone number
     */
    public AccountPreferencesParams(com.cyteria.cma.aepmobileapp.service.Account account,
                                    String alertsPhoneNumber) {
        this.account = account;
        this.alertsPhoneNumber = alertsPhoneNumber;
    }

    /**
     * Lets a subclass refuse equality; equals calls it on the other object so the comparison stays
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AccountPreferencesParams;
    }

    public com.cyteria.cma.aepmobileapp.service.Account getAccount() {
        return this.account;
    }

    public String getAlertsPhoneNumber() {
        return this.alertsPhoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountPreferencesParams)) {
            return false;
        }
        AccountPreferencesParams other = (AccountPreferencesParams) o;
        // Without this check, a subclass that overrides canEqual could be equal to this object in
        // one direction but not the other.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$account = getAccount();
        Object other$account = other.getAccount();
        // Null-safe comparison: two null accounts count as equal, while null against non-null does
        // not.
        if (this$account == null ? other$account != null : !this$account.equals(other$account))
        {
            return false;
        }
        Object this$alertsPhoneNumber = getAlertsPhoneNumber();
        Object other$alertsPhoneNumber = other.getAlertsPhoneNumber();
        if (this$alertsPhoneNumber == null ? other$alertsPhoneNumber != null : !this$alertsPhoneNumber.equals(other$alertsPhoneNumber)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 43, so with both fields null the result is (1*59+43)*59+43 =
        // 6061; this follows the same null handling as equals, so equal objects get equal hashes.
        int PRIME = 59;
        int result = 1;
        Object $account = getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        Object $alertsPhoneNumber = getAlertsPhoneNumber();
        result = result * PRIME +
                ($alertsPhoneNumber == null ? 43 : $alertsPhoneNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccountPreferencesParams(account=" + getAccount() +
               ", alertsPhoneNumber=" + getAlertsPhoneNumber() + ")";
    }
}
