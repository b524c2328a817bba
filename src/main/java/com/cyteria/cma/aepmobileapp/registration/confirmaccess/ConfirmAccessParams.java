/*
 * An immutable, serializable pair of the verification type and the found account, passed to the
 * confirm-access screen through fragment arguments and read back by the view delegate with
 * getSerializable. Equality and hashing cover both fields, and either field may be null.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.network.account.Account;

import java.io.Serializable;

public class ConfirmAccessParams implements Serializable {
    private final AccountVerificationType accessType;
    private final Account foundAccount;

    public ConfirmAccessParams(AccountVerificationType accessType, Account foundAccount) {
        this.accessType = accessType;
        this.foundAccount = foundAccount;
    }

    /**
     * equals also asks the other object's canEqual, so a subclass that overrides canEqual to
     * reject this class is never equal to it, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ConfirmAccessParams;
    }

    public AccountVerificationType getAccessType() {
        return this.accessType;
    }

    public Account getFoundAccount() {
        return this.foundAccount;
    }

    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfirmAccessParams)) return false;
        ConfirmAccessParams other = (ConfirmAccessParams) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$accessType = this.getAccessType();
        Object other$accessType = other.getAccessType();
        // Null-aware comparison: two nulls match, one null fails, and otherwise the field's own
        // equals decides.
        if (this$accessType == null ? other$accessType != null : !this$accessType.equals(other$accessType))
            return false;
        Object this$foundAccount = this.getFoundAccount();
        Object other$foundAccount = other.getFoundAccount();
        if (this$foundAccount == null ? other$foundAccount != null : !this$foundAccount.equals(other$foundAccount))
            return false;
        return true;
    }

    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $accessType = this.getAccessType();
        // Null fields hash as 43; with both fields null the result is 1*59+43 = 102, then
        // 102*59+43 = 6061.
        result = result * PRIME + ($accessType == null ? 43 : $accessType.hashCode());
        Object $foundAccount = this.getFoundAccount();
        result = result * PRIME + ($foundAccount == null ? 43 : $foundAccount.hashCode());
        return result;
    }

    @SuppressWarnings("all")
    public String toString() {
        return "ConfirmAccessParams(accessType=" + this.getAccessType() + ", foundAccount=" + this.getFoundAccount() + ")";
    }

}
