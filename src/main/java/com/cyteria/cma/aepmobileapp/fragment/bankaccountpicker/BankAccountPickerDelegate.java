/*
 * Builds and drives a bank account picker bottom sheet on behalf of BankAccountPickerSheet, which
 * hands it view creation and setup. Setup injects the event bus, makes a presenter from it, reads
 * the account list and selected index from the sheet's arguments, keeps only checking and saving
 * accounts, and fills the list view. Picking an account reports it to the sheet and dismisses the
 * sheet; the add button goes to the presenter with an edit-mode flag taken from the sheet's tag.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountPickerViewQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

/**
 * The fragment's guts.
 */
public class BankAccountPickerDelegate {

    public static final String PAYMENT_ACCOUNTS_KEY = "PAYMENT_ACCOUNTS";
    public static final String SELECTED_INDEX_KEY = "SELECTED_INDEX_KEY";
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    BankAccountPickerPresenter.PresenterFactory presenterFactory =
            new BankAccountPickerPresenter.PresenterFactory();

    PaymentAccountList accounts;

    BankAccountPickerPresenter presenter;

    @Inject
    EventBus bus;

    private void setupAddButton(@NonNull final View view, boolean isEditMode) {

        FloatingActionButton addButton = view.findViewById(R.id.add_bank_account_fab);
        addButton.setOnClickListener(v -> onAddClicked(isEditMode, v));

    }

    /** Keeps only checking and saving accounts. */
    @NonNull
    private PaymentAccountList filterAccounts(PaymentAccountList accounts) {
        PaymentAccountList filteredAccounts = new PaymentAccountList();
        if (null == accounts || accounts.isEmpty()) {
            return filteredAccounts;
        }

        for (PaymentAccount paymentAccount : accounts) {
            // Type names must match exactly, case included; an account with any other type or a
            // null type is dropped.
            if ("Check".equals(paymentAccount.getAccountType()) || "Saving"
                    .equals(paymentAccount.getAccountType())) {
                filteredAccounts.add(paymentAccount);
            }
        }

        return filteredAccounts;
    }

    private boolean isEditMode(@NonNull final BankAccountPickerSheet picker) {
        // The sheet must be shown with a non-null tag; any tag containing "edit" turns on edit
        // mode for the add button.
        return picker.getTag().contains("edit");
    }

    private void onAddClicked(boolean isEditMode, View v) {
        presenter.onAddBankAccountClicked(isEditMode);
    }

    private static void selectAccount(
            BankAccountPickerSheet fragment,
            PaymentAccount account,
            int newSelectedAccount
    ) {
        fragment.onAccountSelected(account, newSelectedAccount);
        fragment.dismiss();
    }

    public View createView(
            @NonNull final LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            BankAccountPickerSheet picker
    ) {
        return inflater.inflate(R.layout.fragment_bottomsheet_bank_account_picker, container);
    }

    public void setupView(
            @NonNull final View view,
            Bundle savedInstanceState,
            @NonNull final BankAccountPickerSheet fragment
    ) {
        // Injection has to come first: bus is null until then, and the presenter is created from
        // it.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus);
        BankAccountPickerViewQtn accountListView = view.findViewById(R.id.bank_account_list);

        // A missing key gives null.
        PaymentAccountList allAccounts = (PaymentAccountList) fragment.getArguments().getSerializable(PAYMENT_ACCOUNTS_KEY);
        Integer integer = (Integer) fragment.getArguments().getSerializable(SELECTED_INDEX_KEY);

        accounts = filterAccounts(allAccounts);
        // The selected index counts in the unfiltered list; it becomes the same account's index
        // in the filtered one, or null when that account was filtered out.
        if (integer != null && allAccounts != null && integer >= 0 && integer < allAccounts.size()) {
            // For example, with Check, Credit, Saving in the full list and index 2, the Saving
            // account sits at 1 in the filtered list, so 1 is used; index 1 points at Credit,
            // which was filtered out, so null is used.
            int filteredIndex = accounts.indexOf(allAccounts.get(integer));
            integer = filteredIndex < 0 ? null : filteredIndex;
        }
        // With no checking or saving accounts the list is left unfilled and no selection listener
        // is set; the add button is still wired.
        if (accounts.size() > 0) {
            accountListView.setAccounts(accounts, integer);
            accountListView.setAccountSelectionListener(
                    (account, accountIndex) -> selectAccount(
                            fragment,
                            account,
                            accountIndex
                    )
            );
        }
        setupAddButton(view, isEditMode(fragment));
    }
}
