/*
 * Drives the auto-pay enrollment and management form as the AutoPayView of an AutoPayPresenter.
 * initialize stores the fragment and root view, injects the bus and builds the presenter that
 * later methods rely on. onFragmentStart then opens the presenter and asks for the plan, and the
 * presenter answers through showSuccess (enrollment form) or showPlanUpdated (existing plan).
 * Continue submits the when-to-pay choice and optional limit. Account picking goes through a
 * picker sheet that calls back into this object, which is why it is Serializable.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPay;
import com.cyteria.cma.aepmobileapp.form.validators.SpinnerHintValidator;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerSheet;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.view.PaymentFocusChangeListener;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import validation.ValidationRule;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AutoPayFragmentImpl implements
        AutoPayPresenter.AutoPayView,
        Serializable
{
    /**
     * Argument key under which showPaymentOptions stores this object for the picker sheet, and
     * under which the sheet reads it back.
     */
    static final String IMPL_KEY = "IMPL_KEY";
    /**
     * Message id given with the when-to-pay spinner's validation rule in configureForm.
     */
    private static final int NO_ERR_MSG_ID = -1;
    @Inject
    EventBus bus;
    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();
    AppStateFactory formBuilderFactory = new AppStateFactory();
    /**
     * fragment and view are set in initialize; updateBankAccount writes into the stored view,
     * while the show methods look up fragment.getView() each time.
     */
    AutoPayFragment fragment;
    AutoPayPresenter.AutoPayPresenterFactory presenterFactory = new AutoPayPresenter.AutoPayPresenterFactory();
    FragmentFactory fragmentFactory = new FragmentFactory();
    View view;
    private AutoPayPresenter presenter;
    /**
     * Kept so onFragmentStop can dismiss a picker that is still showing; it is null until the
     * first showPaymentOptions.
     */
    AutoPayBankAccountPickerSheet bankAccountPickerSheet;

    /**
     * The first argument is the form's root view captured in bindClickListeners, not the clicked
     * button, so submitPaymentOptions can find the spinner, checkbox and limit field.
     */
    private void onContinueClicked(final View view,
                                   final View view1) {
        submitPaymentOptions(view);
    }

    private void onCancelClicked(final View view) {
        presenter.showActionDialog();
    }

    /**
     * Checked gives dark gray, editable text; unchecked gives medium gray and disables the field,
     * leaving its text in place.
     */
    private void updatePaymentLimitField(@NonNull final TextInputEditText paymentLimitEditText,
                                         final boolean checked) {
        paymentLimitEditText.setTextColor(
                checked ?
                    contextCompatWrapper.getColor(paymentLimitEditText.getContext(), R.color.dark_gray) :
                    contextCompatWrapper.getColor(paymentLimitEditText.getContext(), R.color.medium_gray));
        paymentLimitEditText.setEnabled(checked);
    }

    /**
     * Called on every showSuccess and showPlanUpdated; setOnClickListener replaces any earlier
     * listener, so repeated calls do not stack handlers.
     */
    private void bindClickListeners(@NonNull final View view) {
        view.findViewById(R.id.select_bank_account_layout)
            .setOnClickListener(view1 -> AutoPayFragmentImpl.this.onBankAccountClicked(view1));
        view.findViewById(R.id.continue_button).setOnClickListener(view2 -> AutoPayFragmentImpl.this.onContinueClicked(view, view2));
        view.findViewById(R.id.cancel_button_layout)
            .setOnClickListener(view1 -> AutoPayFragmentImpl.this.onCancelClicked(view1));
    }

    /**
     * Sets the spinner before building the form state, then registers the spinner rule with
     * continue as the submit button and calls notifyChanged once the state is built.
     */
    private void configureForm(@NonNull final View view,
                               final WhenToPay selectedWhenToPay) {
        final Button continueButton = (Button)view.findViewById(R.id.continue_button);

        final ValidatingEnumSpinner whenToPay = (ValidatingEnumSpinner)view.findViewById(R.id.when_to_pay_type_spinner);
        whenToPay.setSelectedValue(selectedWhenToPay, false);

        // The hint text given to SpinnerHintValidator comes from R.string.pay_my_bill.
        String pleaseSelect = view.getContext().getString(R.string.pay_my_bill);
        final ValidationRule<ValidatingEnumSpinner> paymentTypeSpinnerValidationRule =
                new ValidationRule<>(
                        new SpinnerHintValidator(pleaseSelect),
                        NO_ERR_MSG_ID
                );

        formBuilderFactory.getAppState()
                .addRule(whenToPay, paymentTypeSpinnerValidationRule)
                .setSubmitButton(continueButton)
                .build().notifyChanged();
    }

    private void dismissBankAccountPicker() {
        // Both checks are needed: the field is null until a picker has been shown, and only a
        // visible sheet is dismissed.
        if (bankAccountPickerSheet != null && bankAccountPickerSheet.isVisible()) {
            bankAccountPickerSheet.dismiss();
        }
    }

    private void setupPaymentLimitCheckbox(@NonNull final View view,
                                           final Double paymentLimit,
                                           final TextInputEditText paymentLimitEditText) {
        final CheckBox paymentLimitCheckbox = view.findViewById(R.id.payment_limit_checkbox);
        // A null limit means no limit, so the box starts unchecked; any value, including 0.0,
        // checks it.
        paymentLimitCheckbox.setChecked(paymentLimit != null);
        paymentLimitCheckbox.setOnClickListener(view1 -> AutoPayFragmentImpl.this.onPaymentLimitCheckboxClicked(paymentLimitEditText, paymentLimitCheckbox, view1));
    }

    @NonNull
    private TextInputEditText setupPaymentLimitField(@NonNull final View view, final Double paymentLimit) {
        final TextInputEditText paymentLimitEditText = view.findViewById(R.id.payment_limit_editable);
        // Text is written only when a limit exists; for example, 150.0 becomes
        // UiUtils.formatCurrency(150.0, true), while null leaves the field's current text.
        if (paymentLimit != null) {
            paymentLimitEditText.setText(UiUtils.formatCurrency(paymentLimit, true));
        }
        final AmountLimits amountLimits = new AmountLimits();
        // Each setup attaches a new PaymentFocusChangeListener with its own AmountLimits,
        // replacing any earlier focus listener on the field.
        paymentLimitEditText.setOnFocusChangeListener(new PaymentFocusChangeListener(amountLimits));
        return paymentLimitEditText;
    }

    /**
     * The field is found and filled first because the checkbox listener captures it; then its
     * color and enabled state are matched to whether a limit was given.
     */
    private void setupPaymentLimit(final View view,
                                   final Double paymentLimit) {
        final TextInputEditText paymentLimitEditText = setupPaymentLimitField(view, paymentLimit);
        setupPaymentLimitCheckbox(view, paymentLimit, paymentLimitEditText);
        updatePaymentLimitField(paymentLimitEditText, paymentLimit != null);
        setupStaticInfoIcon(view);
    }

    private void setupStaticInfoIcon(@NonNull final View view) {
        view.findViewById(R.id.static_info_icon)
            .setOnClickListener(view1 -> AutoPayFragmentImpl.this.showPaymentLimitInfo(view1));
    }

    private void submitPaymentOptions(@NonNull final View view) {
        final ValidatingEnumSpinner whenToPay = view.findViewById(R.id.when_to_pay_type_spinner);
        final CheckBox paymentLimitCheckbox = view.findViewById(R.id.payment_limit_checkbox);
        final EditText paymentLimitEditText = view.findViewById(R.id.payment_limit_editable);

        // Assumes the spinner holds WhenToPay values; any other type fails this cast.
        WhenToPay selectedWhenToPay = (WhenToPay) whenToPay.getSelectedValue();

        Double paymentLimit = null;
        // When the box is unchecked, the limit is sent as null whatever the field shows; when
        // checked, the field's text is parsed with UiUtils.parseCurrency.
        if (paymentLimitCheckbox.isChecked()) {
            String paymentLimitString = paymentLimitEditText.getText().toString();
            paymentLimit = UiUtils.parseCurrency(paymentLimitString);
        }

        presenter.submitPaymentPlan(selectedWhenToPay, paymentLimit);


    }

    private void onPaymentLimitCheckboxClicked(final TextInputEditText paymentLimitEditText,
                                               final CheckBox paymentLimitCheckbox,
                                               final View view) {
        // A CheckBox toggles before its click listener runs, so the field follows the new checked
        // state.
        updatePaymentLimitField(paymentLimitEditText, paymentLimitCheckbox.isChecked());
    }

    private void showPaymentLimitInfo(final View view) {
        // The local name shadows the field, so the activity is reached through this.fragment
        // below.
        final StaticInfoFragment fragment = fragmentFactory.newFragmentWithParameters(StaticInfoFragment.class, "STATIC_INFO_ID_KEY", R.string.how_to_use_payment_limit);
        final FragmentManager manager = this.fragment.getActivity().getSupportFragmentManager();

        fragment.show(manager, "staticInfoFragment");
    }

    private void onBankAccountClicked(final View view) {
        // The presenter answers through showPaymentOptions, which opens the picker.
        presenter.requestPaymentOptions();
    }

    public View createView(@NonNull final LayoutInflater aLayoutInflater,
                           final ViewGroup aParent,
                           final Bundle aSavedInstanceState,
                           final AutoPayFragment fragmentArg) {
        return aLayoutInflater.inflate(
                R.layout.fragment_auto_pay,
                aParent,
                false);
    }

    /**
     * Dismisses the picker before closing the presenter; close here pairs with open in
     * onFragmentStart.
     */
    public void onFragmentStop(final AutoPayFragment fragmentArg) {
        dismissBankAccountPicker();
        presenter.close();
    }

    public void onFragmentStart(final AutoPayFragment fragmentArg) {
        // The presenter must already exist, so initialize has to run before this; open precedes
        // the title and refresh requests.
        presenter.open();
        presenter.showManageTitle();
        presenter.refreshPlan();
    }

    /**
     * Called from the picker sheet; it updates the shown account through the view stored by
     * initialize and then reports the chosen id to the presenter.
     */
    public void updateBankAccount(@NonNull final PaymentAccount account) {
        UiUtils.findTextViewById(view, R.id.bank_account_description)
                .setText(account.getDescription());
        UiUtils.findTextViewById(view, R.id.bank_account_number).setText(account.getNumber());
        presenter.selectAccount(account.getId());
    }

    public void initialize(final View view1,
                           final Bundle savedInstanceState,
                           @NonNull final AutoPayFragment fragmentArg) {
        fragment = fragmentArg;
        view = view1;

        // Injection fills bus, which the presenter is created with on the next line, so these two
        // steps cannot be swapped.
        UiUtils.appComponentOfActivity(fragmentArg.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this);
    }

    @Override
    public void showPaymentOptions(
        final PaymentAccountList paymentOptions, final Integer selectedIndex) {

        // The sheet gets the account list, the preselected index and this object under IMPL_KEY,
        // which is how AutoPayBankAccountPickerSheet reaches updateBankAccount.
        bankAccountPickerSheet = fragmentFactory.newFragmentWithParameters(AutoPayBankAccountPickerSheet.class,
            "PAYMENT_ACCOUNTS", paymentOptions,
            "SELECTED_INDEX_KEY", selectedIndex,
            AutoPayFragmentImpl.IMPL_KEY, AutoPayFragmentImpl.this);

        final FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();

        bankAccountPickerSheet.show(fragmentManager, "bankAccountPicker");
    }

    @Override
    public void showSuccess() {
        final View view = fragment.getView();
        // Enrollment form: no limit, ON_DUE_DATE preselected, ENROLL text on continue, cancel
        // hidden, and an ENROLL analytics event.
        setupPaymentLimit(view, null);
        configureForm(view, WhenToPay.ON_DUE_DATE);
        ((Button)view.findViewById(R.id.continue_button)).setText(R.string.ENROLL);
        view.findViewById(R.id.cancel_button_layout).setVisibility(View.GONE);
        bindClickListeners(view);
        presenter.track(new AutoPay(AutoPay.Type.ENROLL));
    }

    @Override
    public void showPaymentSummary(final String description, final String number) {

        UiUtils.findTextViewById(fragment.getView(), R.id.bank_account_description)
                .setText(description);

        UiUtils.findTextViewById(fragment.getView(), R.id.bank_account_number).setText(number);

    }

    @Override
    public void showPlanUpdated(@NonNull final WhenToPay whenToPayEnum, final Double paymentLimitDouble) {
        final View view = fragment.getView();
        // Manage form: the plan's current limit and timing are shown, continue saves the options,
        // cancel is visible, and a MANAGE event is tracked.
        setupPaymentLimit(view, paymentLimitDouble);
        configureForm(view, whenToPayEnum);
        ((Button)view.findViewById(R.id.continue_button)).setText(R.string.save_payment_options);
        view.findViewById(R.id.cancel_button_layout).setVisibility(View.VISIBLE);
        bindClickListeners(view);
        presenter.track(new AutoPay(AutoPay.Type.MANAGE));
    }

    /**
     * A static nested class, so the framework can recreate the sheet without an enclosing
     * instance; the impl it calls back comes from its arguments.
     */
    public static class AutoPayBankAccountPickerSheet extends BankAccountPickerSheet {

        @Override
        public void onAccountSelected(final PaymentAccount account, final int itemId) {
            // The arguments must carry the impl under IMPL_KEY, as set in showPaymentOptions.
            final AutoPayFragmentImpl impl = (AutoPayFragmentImpl) getArguments().getSerializable(AutoPayFragmentImpl.IMPL_KEY);
            impl.updateBankAccount(account);
        }
    }

}
