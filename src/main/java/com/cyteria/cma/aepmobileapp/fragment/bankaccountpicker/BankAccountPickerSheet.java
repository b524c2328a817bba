/*
 * Abstract bottom sheet for choosing a bank account, whose view creation and setup are handed to
 * its own BankAccountPickerDelegate. Subclasses only decide what happens with the chosen account:
 * onAccountSelected is called with it and its index, and the delegate dismisses the sheet right
 * after.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.AccountSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

public abstract class BankAccountPickerSheet extends BottomSheetDialogFragment implements AccountSelectionListener {
    /**
     * One delegate per sheet instance; it keeps the presenter and filtered accounts for this
     * sheet.
     */
    BankAccountPickerDelegate impl = new BankAccountPickerDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        this.impl.setupView(view, savedInstanceState, this);
    }

    /**
     * Derived classes must implement this account select
     */
    @Override
    public abstract void onAccountSelected(PaymentAccount paymentAccount, int i);
}
