/*
 * Bank account adapter built over a new empty list, so it has no rows; it passes null and true for
 * the remaining arguments.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

/**
 * Picker adapter for a customer without bank accounts: it lists none.
 */
public class EmptyFreeachPickerAdapter extends BankAccountAdapter {
    public EmptyFreeachPickerAdapter(Context context) {
        super(context, new PaymentAccountList(), null, true);
    }
}
