/*
 * Drives the manage bank accounts screen for ManageBankAccountsFragment. setupViews injects
 * dependencies, creates the presenter, finds the account list, wires the add button and adds a
 * title header. refreshOnResume then reads the flow state, keeps only checking and savings
 * accounts and binds them to the list. Row and add button clicks go to the presenter, while the
 * update card button posts one of two bus events depending on whether a security code is stored
 * for the account. setupViews must run before refreshOnResume, because the list view and root view
 * it stores are used there.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.customerapp.im.R;

import app.tokenauth.TokenAuthorizationResponseEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class ManageBankAccountsFragmentImpl extends BaseInjectableFragment {

    /**
     * Reads the ManageBankAccountsState held for the host fragment's flow.
     */
    FragmentStateAccessor<ManageBankAccountsState> flowFragment = new FragmentStateAccessor<>();
    LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();
    ManageBankAccountsPresenter2.PresenterFactory presenterFactory = new ManageBankAccountsPresenter2.PresenterFactory();
    /**
     * Last filtered list bound to the view; replaced on every resume.
     */
    PaymentAccountList accounts;
    ManageBankAccountsViewQtn paymentAccountsView;
    ManageBankAccountsPresenter2 presenter;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private View view;

    /**
     * No selected index is passed, so no row starts selected; the row listener is set only when
     * the list has entries.
     */
    private void bindAccounts(PaymentAccountList cmaPaymentAccounts) {
        paymentAccountsView.setPaymentAccounts(cmaPaymentAccounts, null);
        if (hasAccounts(cmaPaymentAccounts)) {
            paymentAccountsView.setAccountSelectionListener(this::onAccountSelected);
        }
    }

    private void setupAddAccountButton(@NonNull View view) {
        view.findViewById(R.id.add_bank_account_fab).setOnClickListener(this::onAddAccountClicked);
    }

    private void addManageHeader(@NonNull ManageBankAccountsFragment fragment) {
        LayoutInflater layoutInflater = inflaterFactory.getLayoutInflater(fragment.getContext());

        // Inflated against the list for layout params but not attached, since addHeaderView adds
        // it; the title comes from the presenter, so presenter must already exist when this runs.
        View headerView = layoutInflater.inflate(R.layout.manage_bank_accounts_header_view,
                paymentAccountsView,
                false);
        ((TextView) headerView.findViewById(R.id.manage_bank_accounts_header_view_text))
                .setText(presenter.getTitleResId());
        paymentAccountsView.addHeaderView(headerView, null, false);
    }

    private void setupUpdateCardBlurb() {
        TextView blurbTextView = view.findViewById(R.id.update_card_blurb);
        CmaRelativeLayout cmaRelativeLayout = view.findViewById(R.id.update_card_button);

        // Formats the blurb with the opco abbreviation; rerun on each resume, which just resets
        // the same text and click listener.
        String text = view.getResources().getString(R.string.update_credit_account_blurb, opco.getAbbreviation());
        blurbTextView.setText(text);
        cmaRelativeLayout.setOnClickListener(this::onUpdateCardClicked);
    }

    @NonNull
    private PaymentAccountList filterCheckingAndSavings(PaymentAccountList cmaPaymentAccounts) {
        // Always returns a new list, never null: null or empty input gives an empty list.
        PaymentAccountList filteredPaymentAccountList = new PaymentAccountList();
        if (cmaPaymentAccounts != null
               && !cmaPaymentAccounts.isEmpty()) {
            for (PaymentAccount paymentAccount : cmaPaymentAccounts) {

                // Exact, case-sensitive type match; for types Check, Credit, Saving the result
                // keeps the first and third accounts in their original order.
                if ("Check".equals(paymentAccount.getAccountType()) ||
                        "Saving".equals(paymentAccount.getAccountType())) {

                    filteredPaymentAccountList.add(paymentAccount);
                }
            }
        }
        return filteredPaymentAccountList;
    }

    private boolean hasAccounts(PaymentAccountList cmaPaymentAccounts) {
        return cmaPaymentAccounts != null && cmaPaymentAccounts.size() > 0;
    }

    private void onAccountSelected(PaymentAccount paymentAccount, int position) {
        presenter.openAccountDetails(paymentAccount);
    }

    private void onAddAccountClicked(View view) {
        presenter.openAddBankAccount();
    }

    private void onUpdateCardClicked(View view) {
        // Copies only the account number into a fresh Account, which travels with the
        // authorization event.
        Account account = new Account();
        account.setAccountNumber(serviceContext.getAccount().getAccountNumber());
        // The security code lookup uses the first ten characters; a number shorter than ten throws
        // StringIndexOutOfBoundsException.
        String accountNumber = account.getAccountNumber().substring(0, 10);
        // No stored code posts a token authorization event for the manage URL with the account; a
        // stored code posts LeavingAppUnauthenticatedEvent with the wallet URL.
        if (serviceContext.getSecurityCode(accountNumber) == null) {
            bus.post(new TokenAuthorizationResponseEvent(opco.getBillMatrixManageCXIUrl(), account));
        } else {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getPayBillWalletUrl()));
        }
    }

    public void setupViews(View view, Bundle savedInstanceState, ManageBankAccountsFragment fragment) {
        // Base injection runs first, then the activity component injects this object; bus, opco
        // and serviceContext used later are inherited fields.
        super.injectDependencies(view, savedInstanceState, fragment);
        this.view = view;
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);

        // Created before addManageHeader, which reads the title from it, and kept for all later
        // click handlers.
        presenter = presenterFactory.create(bus);
        paymentAccountsView = view.findViewById(R.id.bank_account_list);

        setupAddAccountButton(view);
        presenter.showNavigationUp();

        addManageHeader(fragment);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ManageBankAccountsFragment fragment) {
        return inflater.inflate(R.layout.fragment_manage_payment_accounts, container, false);
    }

    /**
     * Runs on each resume, so the list shows whatever the flow state holds at that moment.
     */
    public void refreshOnResume(ManageBankAccountsFragment fragment) {
        ManageBankAccountsState state = flowFragment.getState(fragment);
        accounts = filterCheckingAndSavings(state.getCmaPaymentAccounts());
        bindAccounts(accounts);
        setupUpdateCardBlurb();
    }
}
