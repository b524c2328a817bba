/*
 * Screen logic behind the add-bank-account form, called with an AddBankAccountFragment. createView
 * must run first: it injects the bus, profile and build settings and inflates the form. setUpView
 * builds the presenter, finds the inputs, wires validation and the cancel and submit buttons, and
 * registers a back listener, so it must come before resumeScreen or pauseScreen use the presenter.
 * On submit, the typed values and switch states go to the presenter, which posts the request.
 * resumeScreen opens the presenter and picks which header to show from the fragment's parameters.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.AddBankAccount;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.form.validators.AccountNameValidator;
import com.cyteria.cma.aepmobileapp.form.validators.AccountNumberLengthValidator;
import com.cyteria.cma.aepmobileapp.form.validators.BankAccountDescriptionValidator;
import com.cyteria.cma.aepmobileapp.form.validators.RoutingNumberValidator;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import validation.ValidationRule;

/**
 * The view logic for the Add Bank Account fragment.
 */

public class AddBankAccountView
{
    @Inject
    EventBus bus;

    /**
     * Injected in createView; setUpView reads its payment accounts and passes it to the presenter
     * and the description validator.
     */
    @Inject
    UserProfile serviceContext;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    private RadioButton checkingRadioButton;
    private RadioButton savingRadioButton;
    /**
     * Left null when the profile has no payment accounts; submitBankAccount then sends true as the
     * default flag.
     */
    private SwitchCompat isDefaultSwitch;
    private SwitchCompat isBusinessAccountSwitch;
    private AppCompatCheckBox isBusiness;
    private RelativeLayout setAsDefaultContainer;
    private TextInputLayout nameOnAccountLayout;
    private EditText nameOnAccountText;
    private TextInputLayout routingNumberLayout;
    private TextInputLayout accountNumberLayout;
    private EditText accountNumberText;
    private ValidatingEnumSpinner spinner;
    private TextInputLayout accountDescriptionLayout;
    /**
     * Created in setUpView; pauseScreen and resumeScreen throw if they run before it.
     */
    private AddBankAccountPresenter presenter;

    private AppStateFactory formBuilderFactory = new AppStateFactory();

    /**
     * Package-private so a factory can be set before setUpView; if none is set, setUpView creates
     * the default one.
     */
    AddBankAccountPresenter.PresenterFactory presenterFactory;

    /**
     * When shouldHide is true, the inline header is hidden and the title goes out on the bus;
     * otherwise the inline header is shown with the same string. resumeScreen passes the
     * interrupt-flow parameter as shouldHide, so isInterruptFlow true means the title is posted
     * rather than shown in the layout.
     */
    private void updateHeader(@NonNull View view, final boolean shouldHide){
        View header = view.findViewById(R.id.manage_bank_accounts_header);

        if(shouldHide) {
            header.setVisibility(View.GONE);
            presenter.postHeaderUpdate();
        } else {
            header.setVisibility(View.VISIBLE);
            TextView headerText = (TextView) header.findViewById(R.id.manage_bank_accounts_header_view_text);
            headerText.setText(presenter.getHeaderTextId());
        }

    }

    /**
     * The listener always returns false through shouldNotInterceptBack and is registered again on
     * every setUpView call; the activity must be a BaseActivity, or the cast throws.
     */
    private void registerBackHandler(@NonNull final AddBankAccountFragment fragment){
        ((BaseActivity)fragment.getActivity()).setBackPressedListener
            (
                () -> shouldNotInterceptBack()
            );
    }

    /**
     * Precondition shared by the three parameter readers: non-null arguments must hold an
     * AddBankAccountParameters under FRAGMENT_PARAMETER_KEY, or the call on the missing value
     * throws; with no arguments the result is false.
     */
    private boolean shouldShowAlmostDone(@NonNull final AddBankAccountFragment fragment){
        if (fragment.getArguments() != null){
            AddBankAccountParameters parameters = (AddBankAccountParameters) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
            return parameters.isAlmostDone();
        } else {
            return false;
        }
    }

    private boolean isEditing(@NonNull final AddBankAccountFragment fragment){
        if (fragment.getArguments() != null){
            AddBankAccountParameters parameters = (AddBankAccountParameters) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
            return parameters.isEditingPaymentAccount();
        } else {
            return false;
        }
    }

    private static boolean shouldNotInterceptBack(){
        return false;
    }

    private static void navigateBack(final AddBankAccountFragment fragment, View cancelButton){
        // Cancel uses the activity's normal back press.
        fragment.getActivity().onBackPressed();
    }

    private void submitBankAccount(final CmaButton button,
                                   final AddBankAccountFragment fragment,
                                   View continueButton){
        UiUtils.hideSoftKeyboard(button);

        // Any state other than checking, including neither button checked, is sent as the saving
        // type.
        final BankAccountType2 type = checkingRadioButton.isChecked() ? BankAccountType2.CHECKING : BankAccountType2.SAVING;
        final String bankAccountType = type.getServiceValue();

        // With no existing payment accounts, isDefaultSwitch is null, so the new account is sent
        // as default; verifyAccount is always TRUE.
        presenter.addBankAccount(bankAccountType,
                nameOnAccountLayout.getEditText().getText().toString(),
                routingNumberLayout.getEditText().getText().toString(),
                accountNumberLayout.getEditText().getText().toString(),
                accountDescriptionLayout.getEditText().getText().toString(),
                isEditing(fragment),
                isDefaultSwitch != null ? isDefaultSwitch.isChecked() : true,
                isBusinessAccountSwitch.isChecked(),Boolean.TRUE);

        // Posted right after the request and before any response, so it counts attempts whatever
        // their outcome.
        presenter.postAnalyticsEvent(
                new AddBankAccount(AddBankAccount.Type.ADD_BANK_ACCOUNT_FREE_ACH));
    }

    /**
     * Returns the interrupt-flow flag, which resumeScreen passes to updateHeader as shouldHide.
     */
    private boolean shouldShowHeader(@NonNull final AddBankAccountFragment fragment){
        if (fragment.getArguments() != null){
            AddBankAccountParameters parameters = (AddBankAccountParameters) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
            return parameters.isInterruptFlow();
        } else {
            return false;
        }
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           AddBankAccountFragment fragment){
        // Uses the fragment's application component and must come before setUpView, which needs
        // bus and serviceContext.
        UiUtils.applicationOfFragment(fragment).getApplicationComponent().inject(this);
        return inflater.inflate(R.layout.fragment_pay_bill_oracle_add_bank_account, container, false);
    }

    public void pauseScreen(AddBankAccountFragment fragment){
        presenter.close();
    }

    public void resumeScreen(@NonNull AddBankAccountFragment fragment) {
        presenter.open();
        // fragment.getView() must be non-null here, because updateHeader looks up the header
        // inside it.
        updateHeader(fragment.getView(), shouldShowHeader(fragment));
    }

    public void setUpView(View layout,
                          Bundle savedInstanceState,
                          AddBankAccountFragment fragment){
        // A factory set earlier is kept, but a new presenter is built on every setUpView call.
        if (presenterFactory == null) {
            presenterFactory = new AddBankAccountPresenter.PresenterFactory();
        }
        presenter = presenterFactory.create(bus, serviceContext);
        checkingRadioButton = layout.findViewById(R.id.checking_radio_btn);
        savingRadioButton = layout.findViewById(R.id.saving_radio_btn);

        setAsDefaultContainer = layout.findViewById(R.id.set_as_default_container);
        // A null or empty account list leaves the default container as the layout has it and the
        // switch unassigned; for example, one existing account makes the container visible and
        // finds the switch.
        if (serviceContext.getPaymentAccounts() != null && serviceContext.getPaymentAccounts().size() > 0)
        {
            setAsDefaultContainer.setVisibility(View.VISIBLE);
            isDefaultSwitch = (SwitchCompat) layout.findViewById(R.id.account_default_switch);
        }
        isBusinessAccountSwitch = (SwitchCompat) layout.findViewById(R.id.business_account_switch);

        nameOnAccountLayout = (TextInputLayout) layout.findViewById(R.id.name_on_account);
        // The no-suggestions flag stops the keyboard offering word suggestions for the name.
        nameOnAccountLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        nameOnAccountText = nameOnAccountLayout.getEditText();
        routingNumberLayout = (TextInputLayout) layout.findViewById(R.id.routing_number);
        accountNumberLayout = (TextInputLayout) layout.findViewById(R.id.account_number);
        accountNumberText = accountNumberLayout.getEditText();
        accountDescriptionLayout = (TextInputLayout) layout.findViewById(R.id.account_description);

        final CmaButton submitButton = layout.findViewById(R.id.add_account_continue_button);
        submitButton.setText(R.string.pay_your_bill_add_account);

        // Each rule ties a validator and its error string to one input; the description rule
        // receives the profile and the account-number field, so its check can depend on both.
        formBuilderFactory.getAppState()
                .addValidation(nameOnAccountLayout, new ValidationRule<>(new AccountNameValidator(), R.string.invalid_name_on_account))
                .addValidation(routingNumberLayout, new ValidationRule<>(new RoutingNumberValidator(), R.string.invalid_routing_number))
                .addValidation(accountNumberLayout, new ValidationRule<>(new AccountNumberLengthValidator(4, null), R.string.invalid_account_number))
                .addValidation(accountDescriptionLayout, new ValidationRule<>(new BankAccountDescriptionValidator(serviceContext, accountNumberText), R.string.invalid_account_description))
                .setSubmitButton(submitButton)
                .build();

        View cancelButton = layout.findViewById(R.id.add_bank_account_cancel_button);
        cancelButton.setOnClickListener(v -> navigateBack(fragment, v));
        submitButton.setOnClickListener(v -> submitBankAccount(submitButton, fragment, v));

        // The almost-done banner is only ever made visible here, never hidden, so otherwise it
        // keeps the layout's default.
        if(shouldShowAlmostDone(fragment)){
            layout.findViewById(R.id.add_bank_account_almost_done).setVisibility(View.VISIBLE);
        }

        registerBackHandler(fragment);
    }
}
