/*
 * Turns a row tap in the bank account list into a callback. It fetches the item at the tapped
 * position from the list's current adapter and passes it, with that position, to the listener.
 */
package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

public class BankAccountPickerItemClickListener implements AdapterView.OnItemClickListener {
    private final ListView qtn;
    AccountSelectionListener listener;
    BuildConfigWrapper buildConfigWrapper;

    public BankAccountPickerItemClickListener(ListView qtn, AccountSelectionListener listener, BuildConfigWrapper wrapper){
        this.qtn = qtn;
        this.listener = listener;
        this.buildConfigWrapper = wrapper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the list's adapter at the time of the tap, so a later setAdapter changes what
        // a given position returns.
        final PaymentAccount bankAccount =
                (PaymentAccount)qtn.getAdapter().getItem(position);

        // The position is passed on as the index, so it counts rows in the adapter's order.
        listener.onAccountSelected(bankAccount, position);
    }
}
