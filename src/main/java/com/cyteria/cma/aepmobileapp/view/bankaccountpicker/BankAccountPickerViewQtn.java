/*
 * A touch-aware list view for choosing a bank account. Setting accounts and setting the selection
 * listener both go to a delegate, which fills the adapter and wires up click handling on this
 * view.
 */
package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.view.TouchAwareView;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

/**
 * View to elicit a Bank Account from the user by selecting from a list of them.
 */
public class BankAccountPickerViewQtn extends TouchAwareView {

    /**
     * Created per view; callers can reach it through getImpl.
     */
    BankAccountPickerDelegate impl = new BankAccountPickerDelegate();

    public BankAccountPickerViewQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a fresh adapter, which replaces the current rows and selection.
     */
    public void setAccounts(PaymentAccountList accounts, Integer selectedAccountIndex) {
        impl.populateAdapter(accounts, selectedAccountIndex, this);
    }

    public BankAccountPickerDelegate getImpl() {
        return impl;
    }

    /**
     * A listener set again replaces the earlier one.
     */
    public void setAccountSelectionListener(AccountSelectionListener listener) {
        impl.attachListener(listener, this);
    }
}
