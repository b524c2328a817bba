/*
 * Bank account choices, each with a display string resource and a code sent to the service; for
 * example, CHECKING.getServiceValue() returns "CK", while getStringId() gives its label resource.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.StringRes;

import com.cyteria.customerapp.im.R;
import com.cyteria.cma.aepmobileapp.view.SelectableOption;

/**
 * Enum for bank account type
 */
public enum BankAccountType implements SelectableOption
{
    CHECKING(R.string.bank_account_option_checking, "CK"),
    MONEY_MARKET(R.string.bank_account_option_money_market, "MM");

    @StringRes
    private final int stringId;
    private final String serviceValue;

    BankAccountType(@StringRes int stringId, String serviceValue)
    {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    public String getServiceValue()
    {
        return serviceValue;
    }

    @StringRes
    @Override
    public int getStringId()
    {
        return stringId;
    }
}
