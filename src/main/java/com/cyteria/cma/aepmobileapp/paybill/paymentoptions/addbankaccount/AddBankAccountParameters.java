/*
 * Immutable value holding three flags for the add-bank-account flow, read through getters and
 * compared by value. equals, hashCode and toString all derive from the same three booleans, so two
 * instances with matching flags act as the same key in maps and sets.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import java.io.Serializable;

public class AddBankAccountParameters implements Serializable {
    private final boolean almostDone;
    private final boolean interruptFlow;
    private final boolean isEditingPaymentAccount;

    public AddBankAccountParameters(boolean almostDone,
                                    boolean interruptFlow,
                                    boolean isEditingPaymentAccount) {
        this.almostDone = almostDone;
        this.interruptFlow = interruptFlow;
        this.isEditingPaymentAccount = isEditingPaymentAccount;
    }

    /**
     * equals asks the other object's canEqual, so a subclass that overrides this to reject base
     * instances keeps equality symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof AddBankAccountParameters;
    }

    public boolean isAlmostDone() {
        return almostDone;
    }

    public boolean isEditingPaymentAccount() {
        return isEditingPaymentAccount;
    }

    public boolean isInterruptFlow() {
        return interruptFlow;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddBankAccountParameters)) {
            return false;
        }
        AddBankAccountParameters other = (AddBankAccountParameters) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (isAlmostDone() != other.isAlmostDone()) {
            return false;
        }
        if (isInterruptFlow() != other.isInterruptFlow()) {
            return false;
        }
        return isEditingPaymentAccount() == other.isEditingPaymentAccount();
    }

    @Override
    public int hashCode() {
        // Starting from 1, each flag multiplies the running value by 59 and adds 79 if true or 97
        // if false; all true gives 59+79 = 138, 138*59+79 = 8221, 8221*59+79 = 485118.
        return (((isAlmostDone() ? 79 : 97) + 59) * 59 + (isInterruptFlow() ? 79 : 97)) * 59
                + (!isEditingPaymentAccount() ? 97 : 79);
    }

    @Override
    public String toString() {
        return "AddBankAccountParameters(almostDone=" + isAlmostDone() + ", interruptFlow="
                + isInterruptFlow() + ", isEditingPaymentAccount=" + isEditingPaymentAccount() + ")";
    }
}
