/*
 * Base row holder for one electric account in the manage list; the adapter binds it, and a nested
 * factory picks the concrete subclass from the view type. Its constructor pulls the user profile
 * in through the app component, and bind fills the number and description views, which subclasses
 * extend but must still call through to.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.Mode;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public abstract class ManageElectricAccountViewHolder extends RecyclerView.ViewHolder {
    @Inject
    UserProfile serviceContext;

    public ManageElectricAccountViewHolder(View itemView) {
        super(itemView);
        // Injection runs in the constructor so serviceContext is set before any bind call reads
        // it.
        UiUtils.appComponentOf(itemView.getContext()).inject(this);
    }

    @CallSuper
    public void bind(@NonNull final CMAShortAccount account, String primaryAccountNumber, int position) {
        TextView accountNumberView = itemView.findViewById(R.id.manage_electric_account_number);
        TextView descriptionView = itemView.findViewById(R.id.manage_electric_account_description);

        String displayNumber;

        // Row 0 shows the profile's current account, dash-formatted with its check digit, not the
        // bound account's number. This lines up only because the presenter lists the current
        // account first.
        String opcoCode = serviceContext.getHemSettings().getCheckDigitValue();
        String accountNumberValue = serviceContext.getAccount().getAccountNumberText();
        String accountNumber = AccountNumber.builder().setAccountNumberValue(accountNumberValue).setCheckDigitValue(opcoCode).build().formatWithDashes();

        // Every other row shows the bound account's masked number; both strings are built on each
        // bind even though only one is shown.
        displayNumber = account.buildAccountInfo().formatMasked();
        accountNumberView.setText(
                position == 0
                        ? accountNumber
                        : displayNumber);

        descriptionView.setText(account.getDescription());
    }

    public View getItemView() {
        return itemView;
    }

    public static class ViewHolderFactory {
        public ManageElectricAccountViewHolder create(View itemView, int viewType) {
            // View types are Mode ordinals: VIEW (0) gets ViewModeViewHolder, and any other value,
            // EDIT (1) as the adapter passes it, gets ManageElectricAccountsViewHolder.
            return Mode.VIEW.ordinal() == viewType ? new ViewModeViewHolder(itemView) :
                    new ManageElectricAccountsViewHolder(itemView);
        }
    }
}
