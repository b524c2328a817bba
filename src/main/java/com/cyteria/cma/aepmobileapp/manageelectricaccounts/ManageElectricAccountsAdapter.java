/*
 * Feeds the manage-accounts RecyclerView from a list the presenter hands over through setAccounts,
 * with one header row at position 0, so adapter positions run one ahead of list indexes. Row view
 * types come from the presenter's current Mode, so switching mode through setMode and refreshing
 * rebuilds every row with the matching layout and holder. Each bound row is tinted if its account
 * number equals the primary number, and its click either opens account details (VIEW) or marks
 * that account as the chosen default and redraws (EDIT). The presenter owns mode and the selected
 * default; this adapter reads and writes them.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.Mode;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.AdapterRefresher;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import java.util.ArrayList;
import java.util.List;

public class ManageElectricAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AdapterRefresher notifier = new AdapterRefresher();
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ManageElectricAccountViewHolder.ViewHolderFactory viewHolderFactory = new ManageElectricAccountViewHolder.ViewHolderFactory();
    AnimationFactory animationFactory = new AnimationFactory();
    protected ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();
    private List<CMAShortAccount> accounts = new ArrayList<>();
    private ManageElectricAccountsPresenter presenter;
    /**
     * Number passed with the list in setAccounts; compared against each row's raw account number
     * when highlighting.
     */
    private String primaryAccountNumber;

    public ManageElectricAccountsAdapter(ManageElectricAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    private void setEditClickListener(int position, @NonNull View view) {
        // The listener captures the list index, so on a click the account is looked up again from
        // the current list.
        view.setOnClickListener(eachView -> onEditItemClicked(position, this, eachView));
    }

    private void setViewClickListener(final int position, @NonNull View itemToClick) {
        // Unlike the edit listener, the account number is read once here at bind time and
        // captured.
        final String accountNumber = accounts.get(position).getAccountNumber();
        itemToClick.setOnClickListener(view -> onViewItemClicked(accountNumber, view));
    }

    @Nullable
    private String findPrimaryAccountNumber() {
        for (CMAShortAccount account : accounts) {
            if (account.isDefault()) {
                return account.getAccountNumber();
            }
        }
        return null;
    }

    /**
     * Only stores the choice in the presenter and redraws; nothing is sent until the presenter
     * submits the selected default.
     */
    private void onEditItemClicked(int position, ManageElectricAccountsAdapter callingAdapter, View view) {
        presenter.setSelectedDefaultAccount(accounts.get(position).getAccountNumber());
        notifier.refreshAdapter(callingAdapter);
    }

    private void onViewItemClicked(String accountNumber, View view) {
        presenter.loadAccountDetails(accountNumber);
    }

    private void highlightPrimaryAccount(@NonNull View itemToHighlight, int realIndex) {

        final int colorId;
        String primaryAccountNumberFormatted = primaryAccountNumber;
        String accountNumberFormatted = accounts.get(realIndex).getAccountNumber();

        // Raw numbers are compared, not the formatted text the row shows, so row 0's dashed number
        // doesn't affect the match.
        if (primaryAccountNumberFormatted.equals(accountNumberFormatted)) {
            colorId = R.color.duck_egg_blue;
        } else {
            colorId = R.color.white;
        }

        itemToHighlight.setBackgroundColor(contextCompatWrapper.getColor(itemToHighlight.getContext(), colorId));

    }

    @Override
    public int getItemCount() {
        return accounts.size() + 1;//extra item is for header
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return getHeaderViewType();
        }
        return presenter.getMode().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            // Position 1 is accounts[0], so the holder sees realIndex 0 for the first account,
            // which is what its position check keys on.
            int realIndex = position - 1;
            ManageElectricAccountViewHolder accountViewHolder = (ManageElectricAccountViewHolder) holder;

            accountViewHolder.bind(accounts.get(realIndex), presenter.getSelectedDefaultAccount(), realIndex);

            View itemToHighlight = accountViewHolder.getItemView();
            highlightPrimaryAccount(itemToHighlight, realIndex);

            // Listeners are reset on every bind because recycled views keep the listener set for
            // their previous position.
            if (Mode.VIEW == presenter.getMode()) {
                setViewClickListener(realIndex, itemToHighlight);
            } else {
                setEditClickListener(realIndex, itemToHighlight);
            }

        } else {//found the header or over header position
            ((AccountHeaderViewHolder) holder).updateHeaderText(presenter.getMode());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = layoutInflaterFactory.getLayoutInflater(parent.getContext());

        if (viewType == getHeaderViewType()) {
            View headerView = layoutInflater.inflate(R.layout.manage_electric_accounts_header, parent, false);
            return new AccountHeaderViewHolder(headerView);
        }

        int layoutId = Mode.EDIT.ordinal() == viewType ? R.layout.view_edit_default_electric_account_item :
                R.layout.view_manage_electric_account_item;

        View itemView = layoutInflater.inflate(layoutId,
                parent, false);

        return viewHolderFactory.create(itemView, viewType);
    }

    /**
     * Mode.values().length is 2 with VIEW and EDIT, one past the highest ordinal, so it never
     * collides with an account row type; adding a Mode shifts it.
     */
    protected int getHeaderViewType() {
        return Mode.values().length;
    }

    public void setAccounts(List<CMAShortAccount> accounts, String primaryAccountNumber) {
        this.accounts = accounts;
        this.primaryAccountNumber = primaryAccountNumber;

        notifier.refreshAdapter(this);
    }

    public void setMode(Mode mode) {
        presenter.setMode(mode);
        // Runs after the mode is stored, so EDIT shows the check mark and VIEW the edit icon.
        presenter.updateEditIcon(false);

        final String secondaryPrimaryAccountNumber;
        // Entering EDIT preselects the account whose isDefault flag is set, or null if none is;
        // leaving EDIT clears the selection.
        if (mode == Mode.EDIT) {
            secondaryPrimaryAccountNumber = findPrimaryAccountNumber();
        } else {
            secondaryPrimaryAccountNumber = null;
        }

        presenter.setSelectedDefaultAccount(secondaryPrimaryAccountNumber);

        notifier.refreshAdapter(this);
    }

    public static class ManageElectricAccountsAdapterFactory {
        public ManageElectricAccountsAdapter create(ManageElectricAccountsPresenter presenter) {
            return new ManageElectricAccountsAdapter(presenter);
        }
    }
}
