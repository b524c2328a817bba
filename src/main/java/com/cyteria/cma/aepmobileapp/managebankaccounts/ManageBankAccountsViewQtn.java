/*
 * List view that delegates to a ManageBankAccountsListController created in its constructor with
 * the view itself. Setting accounts passes the list and a maximum count to the controller's
 * showAccounts, and an account selection listener becomes the controller's item click listener.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.utils.GatedListView;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.AccountSelectionListener;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class ManageBankAccountsViewQtn extends GatedListView {

    ManageBankAccountsListController impl;

    public ManageBankAccountsViewQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new ManageBankAccountsListController(this);
    }

    public void setPaymentAccounts(PaymentAccountList cmaPaymentAccounts, Integer maximumNumberOfPaymentAccounts) {
        impl.showAccounts(cmaPaymentAccounts, maximumNumberOfPaymentAccounts);
    }

    public ManageBankAccountsListController getImpl() {
        return impl;
    }

    public void setAccountSelectionListener(AccountSelectionListener listener) {
        impl.setItemClickListener(listener);
    }
}
