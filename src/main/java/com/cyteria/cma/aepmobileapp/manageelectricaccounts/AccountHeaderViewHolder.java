/*
 * Header row of the account list: holds the header TextView found once in the constructor and sets
 * its title from the presenter's mode, the edit-default title in EDIT and the manage-accounts
 * title otherwise.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.Mode;
import com.cyteria.customerapp.im.R;

public class AccountHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView headerTextView;

    public AccountHeaderViewHolder(View itemView) {
        super(itemView);
        headerTextView = itemView.findViewById(R.id.manage_electric_accounts_header);
    }

    public void updateHeaderText(Mode mode) {
        headerTextView.setText(Mode.EDIT == mode ? R.string.edit_default_account : R.string.manage_electric_accounts);
    }
}
