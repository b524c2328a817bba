/*
 * Activity delegate for the bank-accounts flow. It names the root fragment, builds the initial
 * state and a BankAccountPresenter with itself as the view, and keeps the account list in
 * ManageBankAccountsState. loadState fills that state after creation from the launch intent or the
 * saved bundle, and saveState writes the current list out so it survives recreation. Presenter
 * callbacks replace the list, and showAccounts also returns to the root screen.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_MANAGE_BANK_ACCOUNTS)
public class ManageBankAccountsActivityImpl
        extends FlowActivityView<ManageBankAccountsActivityQtn, ManageBankAccountsState>
        implements BankAccountPresenter.BankAccountView {

    BankAccountPresenter.BankAccountPresenterFactory presenterFactory = new BankAccountPresenter.BankAccountPresenterFactory();
    ManageBankAccountsState manageBankAccountsState;
    /**
     * Bundle key written by saveState and read back by loadState.
     */
    private static final String SAVED_ACCOUNTS_KEY = "SAVED_PAYMENT_ACCOUNTS";

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ManageBankAccountsFragment.class;
    }

    @Override
    public FlowPresenter<ManageBankAccountsState> createPresenter() {
        // The presenter gets the host activity's base context and this delegate as its view.
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public ManageBankAccountsState createInitialState() {
        return new ManageBankAccountsState();
    }

    public void loadState(Bundle savedInstanceState, @NonNull ManageBankAccountsActivityQtn qtn) {
        // The launching intent must carry ManageBankAccountsArgs under FRAGMENT_PARAMETER_KEY. A
        // recreated activity takes the list saved by saveState instead, which holds the changes.
        PaymentAccountList cmaPaymentAccounts = ((ManageBankAccountsArgs) qtn.getIntent().getExtras().get("FRAGMENT_PARAMETER_KEY")).getCmaPaymentAccounts();
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_ACCOUNTS_KEY)) {
            cmaPaymentAccounts = (PaymentAccountList) savedInstanceState.getSerializable(SAVED_ACCOUNTS_KEY);
        }

        // manageBankAccountsState is null until this runs, so saveState and both show methods
        // depend on onPostCreate having run first.
        manageBankAccountsState = stateKeeper.get();
        manageBankAccountsState.setCmaPaymentAccounts(cmaPaymentAccounts);
    }

    public void saveState(@NonNull Bundle outState) {
        outState.putSerializable(SAVED_ACCOUNTS_KEY, manageBankAccountsState.getCmaPaymentAccounts());
    }

    @Override
    public void showUpdatedAccounts(PaymentAccountList cmaPaymentAccounts) {
        // Stores the list without navigating, so the current screen stays in place.
        manageBankAccountsState.setCmaPaymentAccounts(cmaPaymentAccounts);
    }

    @Override
    public void showAccounts(PaymentAccountList cmaPaymentAccounts) {
        manageBankAccountsState.setCmaPaymentAccounts(cmaPaymentAccounts);
        navigateToRoot();
    }

    @Override
    public void backToPreviousScreen() {
        // With fragments on the back stack, back jumps straight to the root list rather than one
        // step back.
        if (hasBackStack()) {
            navigateToRoot();
        } else {
            super.backToPreviousScreen();
        }
    }
}
