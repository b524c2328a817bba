/*
 * Shows a payment account list in a ManageBankAccountsViewQtn. showAccounts builds an adapter from
 * the picker delegate's factory, installs it, and sets a divider only when there are rows.
 * setItemClickListener wraps the caller's listener in a BankAccountPickerItemClickListener bound
 * to the same view.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.graphics.drawable.ColorDrawable;
import android.widget.BaseAdapter;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.AccountSelectionListener;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountPickerDelegate;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountPickerItemClickListener;
import com.cyteria.customerapp.im.R;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class ManageBankAccountsListController {

    /**
     * Package-visible and non-final, so it can be replaced before showAccounts is called.
     */
    BankAccountPickerDelegate.BankAccountAdapterFactory adapterFactory = new BankAccountPickerDelegate.BankAccountAdapterFactory();
    private final ManageBankAccountsViewQtn qtn;
    private BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public ManageBankAccountsListController(ManageBankAccountsViewQtn qtn){

        this.qtn = qtn;
    }

    private void updateDivider(PaymentAccountList accounts) {
        // A list with rows gets a medium gray divider of height 1; a null or empty list gets none,
        // so an empty view draws no lines.
        if (hasItems(accounts)) {
            ColorDrawable divider = new ColorDrawable(qtn.getResources().getColor(R.color.medium_gray));
            qtn.setDivider(divider);
            qtn.setDividerHeight(1);
        } else {
            qtn.setDivider(null);
        }
    }

    private boolean hasItems(PaymentAccountList accounts) {
        return (accounts != null && !accounts.isEmpty());
    }

    public void setItemClickListener(AccountSelectionListener listener) {
        qtn.setOnItemClickListener(new BankAccountPickerItemClickListener(qtn, listener, buildConfigWrapper));
    }

    public void showAccounts(PaymentAccountList accounts, Integer selectedAccountIndex) {
        // The selected index is passed through unchanged and may be null.
        BaseAdapter adapter = adapterFactory.create(qtn.getContext(), accounts, selectedAccountIndex,false);

        qtn.setAdapter(adapter);
        updateDivider(accounts);
    }
}
