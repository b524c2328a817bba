/*
 * Two bank account kinds offered as selectable options, each pairing a string resource id,
 * returned by getStringId for display, with a fixed text value returned by getServiceValue.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.view.SelectableOption;
import com.cyteria.customerapp.im.R;

public enum  BankAccountType2 implements SelectableOption {
    CHECKING(R.string.bank_account_option_checking, "Checking"),
    SAVING(R.string.bank_account_option_saving, "Saving");

    @StringRes
    private final int stringId;

    /**
     * Kept apart from stringId, so the displayed text can change without changing this value.
     */
    private final String serviceValue;

    BankAccountType2(@StringRes int stringId, String serviceValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    @Override
    @StringRes
    public int getStringId() {
        return stringId;
    }
}
