/*
 * Drives the confirmation screen shown inside a FlowBaseActivity. handleViewCreated stores the
 * fragment and injects the presenter, attaches itself as the presenter's view, fills four text
 * views from fixed string resources and registers itself as the host's back handler. Both the
 * continue button and back ask the presenter to refresh user details. The host activity is
 * finished only when the presenter reports success through onAccountsRefreshed. Resume opens the
 * presenter and posts a pageview analytics event; pause closes the presenter and clears the back
 * handler.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public class AddElectricAccountConfirmationImpl extends BaseInjectableFragment
    implements
    ConfirmationPresenter.ConfirmationView, BackPressHandler {

    private AddElectricAccountConfirmationFragment qtn;

    @Inject
    ConfirmationPresenter presenter;

    /**
     * A null resource leaves the view as the layout defined it. Every caller here passes a fixed
     * resource, so all four views end up visible with text.
     */
    private <V extends TextView> void setTextIfPresent(V view, @StringRes Integer textStringRes) {
        if (textStringRes != null) {
            view.setText(textStringRes);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueClicked(View view) {
        presenter.refreshUserDetails();
    }

    @Override
    public boolean onBackPressed() {
        presenter.refreshUserDetails();
        // Back starts the same refresh as the continue button and returns true regardless of the
        // refresh outcome. Finishing happens only in onAccountsRefreshed.
        return true;
    }

    private FlowBaseActivity getHostActivity(@NonNull
        AddElectricAccountConfirmationFragment fragment) {
        // The cast assumes a FlowBaseActivity host. getActivity returns null once the fragment is
        // detached, and callers would then fail on that null.
        return (FlowBaseActivity) fragment.getActivity();
    }

    @Override
    public void onAccountsRefreshed() {
        // Uses the fragment stored by handleViewCreated, so that method must have run before any
        // refresh response reaches this view.
        getHostActivity(qtn).finish();
    }

    public View inflateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState,
        AddElectricAccountConfirmationFragment fragment) {
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    public void handlePause(AddElectricAccountConfirmationFragment fragment) {
        presenter.close();
        // Undoes the back-handler registration made at the end of handleViewCreated.
        getHostActivity(fragment).setBackPressedListener(null);
    }

    public void handleResume(AddElectricAccountConfirmationFragment fragment) {
        presenter.open();
        bus.post(new ConfirmationPageviewEvent());
    }

    public void handleViewCreated(
        View view, Bundle savedInstanceState, AddElectricAccountConfirmationFragment fragment) {
        qtn = fragment;
        // Base injection runs first. The app component then sets presenter, which has to happen
        // before the attachView call below, or that call fails on a null presenter.
        super.injectDependencies(view, savedInstanceState, fragment);
        UiUtils.appComponentOfView(view).inject(this);
        presenter.attachView(this);
        TextView primaryMessageTextView = view.findViewById(R.id.confirmation_primary_message);
        TextView secondaryMessageTextView = view.findViewById(R.id.confirmation_secondary_message);
        TextView descriptionTextView = view.findViewById(R.id.confirmation_description);
        TextView continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this::onContinueClicked);
        setTextIfPresent(primaryMessageTextView, R.string.done);
        setTextIfPresent(secondaryMessageTextView, R.string.electric_account_added_to_profile);
        setTextIfPresent(descriptionTextView, R.string.electric_account_added_description);
        setTextIfPresent(continueButton, R.string.return_to_accounts);
        getHostActivity(fragment).setBackPressedListener(this);
    }
}
