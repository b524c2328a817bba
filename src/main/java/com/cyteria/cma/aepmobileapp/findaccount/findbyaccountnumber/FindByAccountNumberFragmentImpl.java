/*
 * Does the work for the account-number screen on behalf of its fragment. It inflates the layout,
 * creates the presenter through a factory, and lets the presenter decide on the scan button. It
 * also attaches an account-number validation rule that governs the continue button, and makes that
 * button start the search through an AccountNumberClickListener. The fragment calls the public
 * methods from its matching lifecycle callbacks. setUpView injects dependencies and runs the base
 * onViewCreated before it uses the inherited presenter field, which initPresenter fills.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;
import com.cyteria.cma.aepmobileapp.form.validators.AccountNumberValidator;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;
import validation.ValidationRule;

public class FindByAccountNumberFragmentImpl extends FindAccountDelegate {

    private Button continueButton;
    private TextView scannerButton;

    /**
     * These factories are package-visible fields, so code in the same package can replace them
     * before setUpView runs. Nothing here creates the presenter or form builder directly.
     */
    FindByAccountNumberPresenter.PresenterFactory presenterFactory =
                    new FindByAccountNumberPresenter.PresenterFactory();
    AppStateFactory formBuilderFactory = new AppStateFactory();

    @Override
    protected void initPresenter( FindAccountFragment fragment,
            BuildConfigWrapper buildConfigWrapper,
            DeviceInfo deviceInfo
    ) {
        // The result goes into the inherited presenter field. setUpView later casts it back to
        // FindByAccountNumberPresenter, which holds because this factory returns that type.
        presenter = presenterFactory.create(bus, this.buildConfigWrapper, deviceInfo);
    }

    public int getTitleResId(
            @SuppressWarnings("unused") FindByAccountNumberFragment fragment
    ) {
        return R.string.find_account_number;
    }

    public View inflateView( @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @SuppressWarnings("unused") FindByAccountNumberFragment fragment
    ) {
        return inflater.inflate(R.layout.fragment_find_account_number, container, false);
    }

    public void handlePermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults,
            FindByAccountNumberFragment fragment
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, fragment);
    }

    public void resumeFragment(FindByAccountNumberFragment fragment) {
        super.onResume(fragment);
    }

    public void setUpView(View view,
            Bundle savedInstanceState,
            @NonNull FindByAccountNumberFragment fragment
    ) {
        // Injection comes first so the injected fields are already set when the base setup and the
        // presenter calls below run.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject( this );
        super.onViewCreated(view, savedInstanceState, fragment);

        continueButton = UiUtils.findButtonById(view, R.id.account_number_continue);
        scannerButton = (TextView) view.findViewById(R.id.account_scan_barcode);
        // The presenter receives the scan button, the fragment and the security-screen flag, and
        // decides how to show the button.
        boolean securityScreen = isSecurityScreen(fragment);
        presenter.showCameraButton(scannerButton, fragment, securityScreen);

        TextInputLayout accountNumberLayout =
                (TextInputLayout) view.findViewById(R.id.account_number_search_input_layout);
        // The layout is expected to wrap an EditText. The click listener keeps a reference to that
        // EditText and reads it on each tap.
        EditText accountNumberView = accountNumberLayout.getEditText();

        // The account-number field is checked by AccountNumberValidator. A failure shows
        // account_number_input_error_message, and the continue button is registered with the form
        // as its submit button.
        formBuilderFactory.getAppState()
                        .addTextField(accountNumberLayout, new ValidationRule<>(
                                new AccountNumberValidator(),
                                R.string.account_number_input_error_message))
                        .setSubmitButton(continueButton)
                        .build();

        // The listener is bound after the form is built and reuses the same EditText that the
        // validation rule watches.
        continueButton.setOnClickListener(
                new AccountNumberClickListener(
                        fragment, accountNumberView, (FindByAccountNumberPresenter )presenter));
    }

}
