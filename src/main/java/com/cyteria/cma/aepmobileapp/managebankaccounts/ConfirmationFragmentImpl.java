/*
 * Fills and wires the confirmation screen. After injection it reads the message id from
 * ConfirmationArgs in the fragment arguments, sets the fixed success, OK and header texts, and
 * hides the up navigation. Both the OK button and the back key call loadBankAccounts, which shows
 * a loading indicator and requests the account list. While the fragment is resumed this object is
 * the host activity's back-press handler, and the handler is cleared again on pause.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public class ConfirmationFragmentImpl extends BaseInjectableFragment implements BackPressHandler {

    @Inject
    ManageBankAccountsPresenter presenter;

    private void bindConfirmation(@NonNull View view, @NonNull ConfirmationFragment confirmationFragment) {
        ((TextView) view.findViewById(R.id.confirmation_primary_message)).setText(R.string.success);

        // The arguments must hold ConfirmationArgs under FRAGMENT_PARAMETER_KEY, or this line
        // throws; getMessage is a string resource id such as account_added or account_deleted, as
        // posted by the presenters.
        int secondaryMessageId = ((ConfirmationArgs) confirmationFragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY")).getMessage();
        ((TextView) view.findViewById(R.id.confirmation_secondary_message)).setText(secondaryMessageId);

        (view.findViewById(R.id.confirmation_description)).setVisibility(View.GONE);
        ((Button) view.findViewById(R.id.continue_button)).setText(R.string.ok);

        View header = view.findViewById(R.id.confirmation_header);
        header.setVisibility(View.VISIBLE);

        TextView headerTextView = (TextView) header.findViewById(R.id.manage_bank_accounts_header_view_text);
        headerTextView.setText(R.string.add_bank_account_header);
    }

    /**
     * Assumes the fragment is hosted by a FlowBaseActivity; any other host fails the cast.
     */
    private FlowBaseActivity getHostActivity(@NonNull ConfirmationFragment confirmationFragment) {
        return ((FlowBaseActivity) confirmationFragment.getActivity());
    }

    private void onContinueClicked(View view) {
        presenter.loadBankAccounts();
    }

    private void setContinueListener(@NonNull View view) {
        view.findViewById(R.id.continue_button).setOnClickListener(this::onContinueClicked);
    }

    @Override
    public boolean onBackPressed() {
        presenter.loadBankAccounts();
        // Returning true reports the press as handled here, after the reload has been started.
        return true;
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ConfirmationFragment confirmationFragment) {
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    public void onPause(ConfirmationFragment confirmationFragment) {
        // Clearing the handler on pause keeps back presses on later screens from reloading
        // accounts through this one.
        getHostActivity(confirmationFragment).setBackPressedListener(null);
    }

    public void onResume(ConfirmationFragment confirmationFragment) {
        getHostActivity(confirmationFragment).setBackPressedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState, ConfirmationFragment confirmationFragment) {
        // Both injections must run before hideNavigationUp below, which needs the presenter.
        super.injectDependencies(view, savedInstanceState, confirmationFragment);
        UiUtils.applicationOfFragment(confirmationFragment).getApplicationComponent().inject(this);

        bindConfirmation(view, confirmationFragment);
        setContinueListener(view);
        presenter.hideNavigationUp();
    }
}
