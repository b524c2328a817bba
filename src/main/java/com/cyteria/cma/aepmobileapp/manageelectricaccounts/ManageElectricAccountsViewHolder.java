/*
 * Row holder for the electric accounts list that runs the base binding, then checks the row's
 * radio button when its account is the selected one.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ManageElectricAccountsViewHolder extends ManageElectricAccountViewHolder {
    public ManageElectricAccountsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull CMAShortAccount account, String selectedAccountNumber, int position) {
        super.bind(account, selectedAccountNumber, position);
        RadioButton radioButton = itemView.findViewById(R.id.recycler_item_radio);
        // The match is exact string equality; a null selectedAccountNumber leaves every radio
        // unchecked, while a null account number throws.
        radioButton.setChecked(account.getAccountNumber().equals(selectedAccountNumber));
    }
}
