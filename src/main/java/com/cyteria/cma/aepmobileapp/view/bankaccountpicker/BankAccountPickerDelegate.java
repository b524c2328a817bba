/*
 * Holds the picker logic for the bank account list view. populateAdapter picks an adapter for the
 * given accounts and sets it on the view. attachListener installs a click listener that reports
 * picks to an AccountSelectionListener. The view forwards its public calls here and passes itself
 * in, so the delegate keeps no reference to the view.
 */
package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import android.content.Context;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker.BankAccountAdapter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker.EmptyFreeachPickerAdapter;
import com.cyteria.cma.aepmobileapp.view.AccountPickerBase;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class BankAccountPickerDelegate extends AccountPickerBase {

    /**
     * Nested, public and held in a field, so the adapter choice sits apart from the delegate's
     * other logic.
     */
    public static class BankAccountAdapterFactory {
        public BaseAdapter create(Context context, @NonNull PaymentAccountList bankAccounts,
                                   Integer selectedBankAccountIndex, boolean isEnabled) {
            // An empty list gets a placeholder adapter; in that case the index and enabled flag
            // are not used.
            if (bankAccounts.isEmpty()) {
                return new EmptyFreeachPickerAdapter(context);
            }
            return new BankAccountAdapter(context, bankAccounts, selectedBankAccountIndex, isEnabled);
        }
    }

    /**
     * Every populateAdapter call goes through this one factory.
     */
    private BankAccountAdapterFactory adapterFactory = new BankAccountAdapterFactory();

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public void attachListener(AccountSelectionListener listener, @NonNull BankAccountPickerViewQtn view) {
        // Each call installs a new listener and replaces the previous one, so only the most recent
        // AccountSelectionListener is notified.
        view.setOnItemClickListener(new BankAccountPickerItemClickListener(view, listener, buildConfigWrapper));
    }

    public void populateAdapter(PaymentAccountList accounts,
                                Integer selectedAccountIndex, @NonNull BankAccountPickerViewQtn view) {
        Context viewContext = view.getContext();

        // The enabled flag is always true from here; the index may be null, since it is a boxed
        // Integer passed through unchanged.
        view.setAdapter(adapterFactory.create(viewContext, accounts, selectedAccountIndex,true));
    }
}
