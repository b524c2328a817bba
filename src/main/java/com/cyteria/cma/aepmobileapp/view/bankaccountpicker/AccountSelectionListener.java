package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import java.io.Serializable;

/**
 * Notified when a Bank Account has been selected in the picker.
 */
public interface AccountSelectionListener extends Serializable {

    /**
     * Called when a bankAccount from a list is selected
     *
     * @param accountSelected The bankAccount that the user has selected
     * @param indexSelected The index of the selected bank account in the list
     */
    void onAccountSelected(PaymentAccount accountSelected, int indexSelected);

}
