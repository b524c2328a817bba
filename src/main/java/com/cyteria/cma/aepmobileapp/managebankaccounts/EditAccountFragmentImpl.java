/*
 * Backs the edit screen for one PaymentAccount taken from EditAccountParams in the fragment
 * arguments. createView injects dependencies and attaches this object as the presenter's view;
 * onViewCreated then binds the account fields and the delete and default-switch actions; resume
 * opens the presenter and sets the header, pause closes it. Toggling the switch writes the new
 * default flag into the account and asks the presenter to update it, and on failure the presenter
 * calls resetDefaultSwitch to flip it back. The presenter reads getDisplayName, the account id, to
 * build a delete request.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

public class EditAccountFragmentImpl implements EditAccountPresenter.EditAccountView {

    @Inject
    EditAccountPresenter presenter;
    @Inject
    UserProfile serviceContext;
    @Inject
    BuildConfigWrapper buildConfigWrapper;

    private SwitchCompat isDefaultSwitch;
    private TextView routingNumberText;
    private TextView nameOnAccountText;
    private TextView accountDescriptionText;
    /**
     * Set in onViewCreated; getDisplayName, resetDefaultSwitch and the switch callback read it
     * afterward.
     */
    PaymentAccount paymentAccount;

    private void setHeaderText(@NonNull View view) {
        TextView headerTextView = (TextView) view.findViewById(R.id.manage_bank_accounts_header).findViewById(R.id.manage_bank_accounts_header_view_text);
        headerTextView.setText(presenter.getTitleResource());
    }

    @NonNull
    private String getAccountTypeName(@NonNull EditAccountFragment editAccountFragment) {
        // Maps the account type through the presenter's table; a type missing from that table
        // makes the presenter throw when the null lookup is unboxed.
        return editAccountFragment.getActivity().getResources().getString(presenter.getAccountTypeResource(paymentAccount.getAccountType()));
    }

    private void onDefaultChanged(CompoundButton button, boolean isChecked) {
        // The model is changed before the request, so the account sent already carries the new
        // value; resetDefaultSwitch undoes this if the update fails.
        paymentAccount.setDefault(isChecked);
        presenter.updateAccount(paymentAccount);
    }

    private void onDeleteClicked(View view) {
        presenter.showActionDialog();
    }

    private void setDefaultSwitchListener() {
        isDefaultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChanged(buttonView, isChecked));
    }

    private void bindAccountDetails(@NonNull View view, EditAccountFragment editAccountFragment) {
        ((TextView) view.findViewById(R.id.account_type_text)).setText(getAccountTypeName(editAccountFragment));
        ((TextView) view.findViewById(R.id.account_number_text)).setText(paymentAccount.getAccountNumber());

        nameOnAccountText = (TextView) view.findViewById(R.id.name_on_account_text);
        nameOnAccountText.setText(paymentAccount.getNameOnAccount());

        accountDescriptionText = (TextView) view.findViewById(R.id.account_description_text);
        accountDescriptionText.setText(paymentAccount.getAccountDescription());

        isDefaultSwitch = (SwitchCompat) view.findViewById(R.id.default_bank_account_switch);
        // The initial state is set before bindActions attaches the listener, so showing the stored
        // value posts no update.
        isDefaultSwitch.setChecked(paymentAccount.isDefault());
    }

    private void bindActions(@NonNull View view, EditAccountFragment editAccountFragment) {
        ((CmaRelativeLayout) view.findViewById(R.id.delete_button)).setOnClickListener(this::onDeleteClicked);
        setDefaultSwitchListener();
    }

    @Override
    public String getDisplayName() {
        // The delete request is built from the account id, not from a name shown to the user.
        return paymentAccount.getAccountId();
    }

    @Override
    public void resetDefaultSwitch() {
        // The switch is null until bindAccountDetails has run, and then there is nothing to reset.
        if(isDefaultSwitch != null) {
            // The listener is detached during the flip so setChecked does not call
            // onDefaultChanged and send another update; e.g. the user turns default on, the update
            // fails, the flag goes from true back to false and the switch shows off, then the
            // listener is attached again.
            isDefaultSwitch.setOnCheckedChangeListener(null);
            paymentAccount.setDefault(!paymentAccount.isDefault());
            isDefaultSwitch.setChecked(paymentAccount.isDefault());

            setDefaultSwitchListener();
        }
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull EditAccountFragment editAccountFragment) {
        // Injection and attachView run here, before onViewCreated and onResume, which both use the
        // presenter.
        UiUtils.appComponentOfActivity(editAccountFragment.getActivity()).inject(this);
        presenter.attachView(this);
        return inflater.inflate(R.layout.fragment_manage_bank_account, container, false);

    }

    public void onPause(EditAccountFragment editAccountFragment) {
        presenter.close();
    }

    public void onResume(@NonNull EditAccountFragment editAccountFragment) {
        presenter.open();
        // getView is set once onCreateView has returned the inflated layout, which comes before
        // resume.
        setHeaderText(editAccountFragment.getView());
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull EditAccountFragment editAccountFragment) {
        // The arguments must hold EditAccountParams under FRAGMENT_PARAMETER_KEY, or this line
        // throws.
        EditAccountParams parameters = (EditAccountParams) editAccountFragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        paymentAccount = parameters.getPaymentAccount();
        bindAccountDetails(view, editAccountFragment);
        bindActions(view, editAccountFragment);
    }
}
