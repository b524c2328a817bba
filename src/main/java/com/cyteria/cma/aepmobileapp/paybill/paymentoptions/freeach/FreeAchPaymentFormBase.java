/*
 * Drives the free ACH payment form: binds the bank account, date and amount fields, fills them
 * from the presenter, and validates them to enable the continue button. onFragmentViewCreated must
 * run first; it stores the view and host fragment, reads the PaymentItem argument, injects
 * dependencies, binds views, then builds the presenter with the fragment's AutoPayState and asks
 * it to refresh. The presenter calls back through showPaymentSummary, setPaymentMethod and
 * setPaymentDate, and this class calls into it for formatting, account selection and confirmation.
 * A non-null params supplies an existing payment's account, amount and date. Pause closes the
 * presenter and resume reopens it.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.keyboard.HideSoftwareKeyboardEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsViewModel;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerSheet;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentFeeCalculator;
import com.cyteria.cma.aepmobileapp.utils.DatePickerDialogFactory;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import payment.PaymentDateInfo;
import payment.PaymentItem;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class FreeAchPaymentFormBase implements
        AbstractPayBillByFreeACHPresenter.PayBillByFreeACHPresenterView, BackPressHandler, Serializable {
    public static final String FRAGMENT_PARAMETER_KEY = "FRAGMENT_PARAMETER_KEY";
    /**
     * Long US-style date, used only for the due-date line.
     */
    private static final DateFormat PAYMENT_DUE_DATE_TEXT_FORMAT = DateFormat
            .getDateInstance(DateFormat.LONG, Locale.US);

    @Inject
    FragmentStateAccessor<AutoPayState> stateHolderProvider;

    @Inject
    Opco opco;

    @Inject
    EventBus bus;

    @Inject
    UserProfile serviceContext;

    @Inject
    FragmentFactory fragmentFactory;

    @Inject
    TokenPreferences preferences;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    BankAccountPickerSheet bankAccountPickerSheet;

    protected AbstractPayBillByFreeACHPresenter presenter;
    protected PayBillByFreeACHBaseFragment qtn;
    protected DatePickerDialog datePickerDialog;
    protected View view;
    /**
     * PaymentItem from the fragment arguments, or null when none can be read; when it is null,
     * setPaymentAmount, resolveMinPaymentDate and resolveAccount fall back to the values the
     * presenter supplies.
     */
    PaymentItem params;
    AbstractPayBillByFreeACHPresenter.PayBillByFreeACHPresenterFactory presenterFactory =
            new AbstractPayBillByFreeACHPresenter.PayBillByFreeACHPresenterFactory();
    DateHelper calendarUtils = new DateHelper();
    Date today = new Date();
    /**
     * Default until bindViews calls updateUpperPaymentLimit.
     */
    int upperPaymentLimit = 1000;
    DatePickerDialogFactory datePickerDialogFactory = new DatePickerDialogFactory();

    private TextInputEditText bankAccountInput;
    private TextInputEditText paymentDateInput;
    private TextInputEditText paymentInput;
    private TextView paymentInputHint;
    private TextView carryoverAmount;
    private TextView paymentDueDate;
    private CmaButton continueButton;

    private boolean isPaymentDateValid() {
        Date paymentDate = DateUtils.parseDate("M/d/yy",
                paymentDateInput.getText().toString());
        // A null parse result counts as invalid.
        if (paymentDate == null) {
            return false;
        }
        Calendar paymentDateCal = Calendar.getInstance();
        paymentDateCal.setTime(paymentDate);
        int paymentYear = paymentDateCal.get(Calendar.YEAR);
        int paymentDayOfTheYear = paymentDateCal.get(Calendar.DAY_OF_YEAR);

        Date localTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(localTime);
        int currentYear = calendar.get(Calendar.YEAR);
        int dayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR);

        // Compares year and day-of-year rather than time, so today is valid at any hour. Example:
        // in the same year, payment day 40 against today's day 41 fails and day 41 passes; any
        // later year passes whatever the day.
        return (paymentYear > currentYear) || (paymentYear == currentYear
                && paymentDayOfTheYear >= dayOfTheYear);
    }

    private boolean isUnusableAccount(@NonNull PaymentAccount account) {

        // Restricted accounts with no type, and Credit or Debit accounts, are cleared from the
        // selection in initBankAccount.
        return (account.isRestricted() && account.getAccountType() == null) ||
                "Credit".equals(account.getAccountType()) ||
                "Debit".equals(account.getAccountType());
    }

    private void onDateSelected(
            DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Only year, month and day are replaced, and Calendar.set takes a zero-based month, as the
        // picker's listener also supplies it.
        Calendar calendar = calendarUtils.getCalendar();
        calendar.set(year, monthOfYear, dayOfMonth);

        setPaymentDateText(calendar.getTime());
    }

    private void onBankAccountClicked(View view) {
        presenter.showPaymentMethods();
    }

    private void onContinueClicked(View view) {
        bus.post(new HideSoftwareKeyboardEvent(view.getContext(), view));

        String paymentAmountText = paymentInput.getText().toString();
        String formattedAmount = presenter.formatAmount(paymentAmountText);
        Double payment = presenter.parseAmount(paymentAmountText);
        // Rewriting the field with the formatted amount fires any text watcher already added,
        // which re-runs updateContinueState.
        paymentInput.setText(formattedAmount);

        String bankAccountNumber = bankAccountInput.getText().toString();
        String paymentDate = paymentDateInput.getText().toString();

        // The account is found by the display number shown in the field, so that text must match a
        // display number in the profile's list.
        PaymentAccount account =
                serviceContext.getPaymentAccounts().findByDisplayNumber(bankAccountNumber);

        // The chosen account goes into the fragment's state before the confirmation call.
        stateHolderProvider.getState(qtn).setPaymentAccount(account);

        PaymentFeeCalculator paymentFeeCalculator = new PaymentFeeCalculator(serviceContext, opco);
        Double fee = paymentFeeCalculator.getFee(account.getAccountType(), payment, account.getSubType());

        // Updating passes the existing payment's id from params; a new payment passes null as the
        // id.
        if (presenter.getState().isUpdatingPayment()) {
            presenter.confirmPaymentDetails(paymentDate, formattedAmount,
                    params.getPaymentId(), account.getPaymentAccountOID(), fee);
        } else {
            presenter.confirmPaymentDetails(paymentDate,
                    formattedAmount, null, account.getPaymentAccountOID(), fee);
        }
    }

    private void onPaymentDateClicked(View view) {
        presenter.checkPaymentWarning();
    }

    private void setupBankAccountClick() {
        bankAccountInput.setOnClickListener(v -> onBankAccountClicked(v));
    }

    private void updateCarryoverAmount() {
        // Edit mode shows the absolute balance as the carryover; otherwise the whole carryover
        // section is hidden.
        if (presenter.isEditMode()) {
            BillingDetailsViewModel billingDetailsViewModel = new BillingDetailsViewModel(
                    serviceContext.getAccount());
            carryoverAmount.setText(billingDetailsViewModel.getAbsoluteBalanceText());
        } else {
            view.findViewById(R.id.carryover_amount_section).setVisibility(View.GONE);
        }
    }

    private void setupContinueButton(String ignored) {
        continueButton.setOnClickListener(v -> onContinueClicked(v));
    }

    private void setupPaymentDateClick() {
        paymentDateInput.setOnClickListener(v -> onPaymentDateClicked(v));
    }

    private void selectPreselectedAccount() {
        // Only in update mode; the loop checks every account rather than stopping at the first
        // whose id matches params.
        if (presenter.getState().isUpdatingPayment()) {
            for (PaymentAccount account : this.serviceContext.getPaymentAccounts()) {
                if (account.getAccountId().equals(params.getAccountId())) {
                    presenter.selectPaymentMethod(account);
                }
            }
        }
    }

    private void bindViews() {
        paymentDateInput = (TextInputEditText) view.findViewById(R.id.payment_date_input_text);
        bankAccountInput = (TextInputEditText) view.findViewById(R.id.bank_account_input_text);
        paymentInput = (TextInputEditText) view.findViewById(R.id.payment_amount_input_text);
        paymentInputHint = (TextView) view.findViewById(R.id.pay_bill_maximum_hint);
        paymentDueDate = (TextView) view.findViewById(R.id.payment_due_date);
        carryoverAmount = (TextView) view.findViewById(R.id.free_ach_carry_over_amount);
        continueButton = (CmaButton) view.findViewById(R.id.continue_button);

        // The hint and the amount limit depend only on the account class code, so they are set as
        // soon as the views exist.
        updatePaymentHint();
        updateUpperPaymentLimit();
    }

    private void setBankAccountText(String bankAccount) {
        if (bankAccount == null) {
            bankAccountInput.setText(R.string.dashes);
        } else {
            bankAccountInput.setText(bankAccount);
        }
    }

    private void setPaymentDateText(Date paymentDate) {
        if (paymentDate == null) {
            paymentDateInput.setText(R.string.dashes);
        } else {
            paymentDateInput.setText(DateUtils.formatDate(paymentDate));
        }
    }

    private void updateDueDate() {
        // Only Business2 shows the due-date line; for it, a missing profile date shows dashes
        // inside the due_date string.
        if (presenter.isBusiness2()) {
            String date = serviceContext.getDate() != null
                    ? PAYMENT_DUE_DATE_TEXT_FORMAT.format(serviceContext.getDate())
                    : qtn.getActivity().getString(R.string.dashes);

            String dueDate = qtn.getActivity().getString(
                    R.string.due_date, date);

            paymentDueDate.setText(dueDate);
        } else {
            paymentDueDate.setVisibility(View.GONE);
        }
    }

    private void setPaymentAmount(String amount) {
        String formattedAmount = amount;

        // Edit parameters override whatever amount the presenter passed; with no params, a null
        // amount falls back to $1.00, the lowest amount updateContinueState accepts.
        if (params != null) {
            formattedAmount = formatParamsAmount();
        } else if (amount == null) {
            formattedAmount = "$1.00";
        }

        paymentInput.setText(formattedAmount);
        // Checked explicitly because, inside showPaymentSummary, the text watcher is added only
        // after this runs.
        updateContinueState();
    }

    private void dismissBankAccountPicker() {
        // The isVisible check avoids dismissing a sheet that was never shown or is no longer
        // visible.
        if (bankAccountPickerSheet != null && bankAccountPickerSheet.isVisible()) {
            bankAccountPickerSheet.dismiss();
        }
    }

    private void initBankAccount(String accountNumber) {
        // Edit parameters first select their account through the presenter, so the state check
        // below sees it.
        if (params != null) {
            selectPreselectedAccount();
        }

        PaymentAccount paymentAccount = presenter.getState().getPaymentAccount();

        // An unusable account is dropped from the state and the field shows "--", which keeps
        // isFormValid false.
        if (paymentAccount != null && isUnusableAccount(paymentAccount)) {
            bankAccountInput.setText("--");
            presenter.getState().setPaymentAccount(null);
        }

        // While updating, the display number of an account already selected wins; otherwise the
        // presenter's account number goes through resolveAccount.
        if (presenter.getState().isUpdatingPayment() && getSelectedAccountId() != null) {
            setBankAccountText(getSelectedAccountId());
        } else {
            resolveAccount(accountNumber);
            setBankAccountText(resolveAccount(accountNumber));
        }
    }

    private void updateContinueButtonText() {
        int textId = (presenter.getState().isUpdatingPayment()) ? R.string.update_payment
                : R.string.continue_button;
        continueButton.setText(textId);
    }

    private String formatParamsAmount() {
        // A missing amount shows "--" instead of a currency value.
        if (params.getAmount() == null) {
            return "--";
        } else {
            return UiUtils.formatCurrency(params.getAmount(), true);
        }
    }

    /**
     * Picks the later of the presenter's minimum date and the existing payment's date. Example: if
     * the minimum is day X and the payment's date is after X, the payment's date is used; if it is
     * not after X, the minimum stays. With no info and no params the result is null and the field
     * shows dashes.
     */
    @Nullable
    private Date resolveMinPaymentDate(PaymentDateInfo paymentDateInfo) {
        Date minPaymentDate = null;
        if (paymentDateInfo != null) {
            minPaymentDate = paymentDateInfo.getMinDate();
        }

        if (params != null && (minPaymentDate == null
                || params.getPaymentDate().after(minPaymentDate))) {
            minPaymentDate = params.getPaymentDate();
        }

        return minPaymentDate;
    }

    @Nullable
    private String getSelectedAccountId() {
        // Returns the display number, not the id, of the state's account.
        if (presenter.getState().getPaymentAccount() != null) {
            return presenter.getState().getPaymentAccount().getDisplayNumber();
        }

        return null;
    }

    private String resolveAccount(final String accountNumber) {
        String accountId = accountNumber;
        // Null or "--" input disables continue and returns "--".
        if (accountId == null || accountId.equals("--")) {
            setContinueEnabled(false);
            accountId = "--";
        } else {
            // Edit parameters replace the passed number with the payment's own display number.
            if (params != null) {
                accountId = params.getAccountDisplayNumber();
            }
            String paymentAccountType = serviceContext.getPaymentAccounts().findByDisplayNumber(accountId).getAccountType();
            // Only Check and Saving accounts are kept; any other type returns "--" and disables
            // continue.
            if (!paymentAccountType.equals("Check") &&
                    !paymentAccountType.equals("Saving")) {
                accountId = "--";
                setContinueEnabled(false);
            }
        }
        return accountId;
    }

    protected boolean isFormValid() {
        // Needs at least two characters of amount text, a chosen account and a date from today on;
        // the amount's range is checked separately in updateContinueState.
        return
                paymentInput.getText().length() >= 2
                        && !bankAccountInput.getText().toString().equals("--")
                        && isPaymentDateValid();
    }

    public void onFragmentPause(PayBillByFreeACHBaseFragment qtn) {
        // The picker sheet is dismissed before the presenter closes, so the sheet does not stay
        // open while the fragment is paused.
        dismissBankAccountPicker();
        this.presenter.close();
    }

    public void onFragmentResume(PayBillByFreeACHBaseFragment qtn) {
        this.presenter.open();
    }

    public void onFragmentViewCreated(
            View view, Bundle savedInstanceState, @NonNull PayBillByFreeACHBaseFragment qtn) {
        this.view = view;
        this.qtn = qtn;
        // getParams reads from qtn, so it must run after qtn is assigned on the line above.
        this.params = getParams();
        // Injection must come before bindViews, which reads serviceContext for the hint and the
        // amount limit.
        UiUtils.appComponentOfActivity(qtn.getActivity()).injectPaymentForm(this);
        bindViews();
        // Views are bound before the presenter exists, because the view callbacks it can invoke
        // use the bound fields.
        this.presenter = presenterFactory.createPresenter(
                bus, this.serviceContext,
                this, stateHolderProvider.getState(qtn),
                this.preferences);
        this.presenter.updateAccount(serviceContext.getAccount());
        this.presenter.refreshView();
        this.presenter.updateHeaderText();
        ((BaseActivity)qtn.getActivity()).setBackPressedListener(this);
    }

    public void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    public void addPaymentInputWatcher() {
        paymentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) { }

            @Override
            public void afterTextChanged(final Editable editable) {
                FreeAchPaymentFormBase.this.updateContinueState();
            }
        });
        // Focus handling comes from the presenter; setPaymentMethod later fires this listener
        // directly with hasFocus false.
        paymentInput.setOnFocusChangeListener(presenter.createFocusChangeListener());
    }

    public void updatePaymentHint() {
        // Class code R selects the personal maximum text; any other code selects the business
        // text.
        if (serviceContext.getAccountClassCode().equals("R")) {
            paymentInputHint.setText(view.getResources()
                    .getString(R.string.pay_bill_maximum_amount_personal_text));
        } else {
            paymentInputHint.setText(view.getResources()
                    .getString(R.string.pay_bill_maximum_amount_business_text));
        }
    }

    protected void updateContinueState() {
        // Example: a parsed value of 1500 is valid for a non-R account with a limit of 15000 but
        // exceeds the R limit of 1000.
        double value = UiUtils.parseCurrency(paymentInput.getText().toString());
        boolean isAmountValid = value >= 1 && value <= upperPaymentLimit;

        continueButton.setEnabled(isFormValid() && isAmountValid);

        // The hint turns red whenever the amount is outside 1 to the limit, even if the other
        // fields are valid.
        if (!isAmountValid) {
            paymentInputHint.setTextColor(qtn.getResources().getColor(R.color.brand_red));
        } else {
            paymentInputHint.setTextColor(qtn.getResources().getColor(R.color.dark_gray));
        }
    }

    @Override
    public void setPaymentMethod(PaymentAccount paymentAccount) {
        presenter.selectPaymentMethod(paymentAccount);
        setBankAccountText(paymentAccount.getDisplayNumber());
        addPaymentInputWatcher();
        // Simulates losing focus so the presenter's focus listener runs; that listener is set by
        // addPaymentInputWatcher on the line above.
        paymentInput.getOnFocusChangeListener().onFocusChange(paymentInput, false);
    }

    @Override
    public void setPaymentDate(PaymentDateInfo paymentDateInfo) {
        // A new dialog is built on each call, replacing the one showDatePicker would display.
        datePickerDialog = datePickerDialogFactory.create();
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.vibrate(false);

        // Without date info, the picker gets no minimum or maximum bound.
        if (paymentDateInfo != null) {
            Calendar calendar = calendarUtils.calendarFor(paymentDateInfo.getMinDate());
            datePickerDialog.setMinDate(calendar);

            calendar = calendarUtils.calendarFor(paymentDateInfo.getMaxDate());
            datePickerDialog.setMaxDate(calendar);
        }

        // The profile's date is highlighted in the picker when present.
        if (serviceContext.getDate() != null) {
            Calendar c = calendarUtils.calendarFor(serviceContext.getDate());
            datePickerDialog.setHighlightedDays(new Calendar[] { c });
        }

        datePickerDialog.setOnDateSetListener((view, year, month, dayOfMonth) ->
                    onDateSelected(view, year, month, dayOfMonth));
    }

    @Override
    public void showDatePicker() {
        // Requires setPaymentDate to have run, since datePickerDialog is created there.
        FragmentManager fm = qtn.getActivity().getSupportFragmentManager();
        datePickerDialog.show(fm, datePickerDialog.getTag());
    }

    @Override
    public void showPaymentSummary(String accountNumber, PaymentDateInfo paymentDateInfo,
                                   String formattedPaymentDate, String formattedAmount) {
        // The account is set first because initBankAccount can disable continue, and
        // setPaymentAmount then re-runs the full continue check; listeners are attached last, once
        // the fields hold their values.
        initBankAccount(accountNumber);
        setPaymentDateText(resolveMinPaymentDate(paymentDateInfo));
        setPaymentAmount(formattedAmount);
        updateDueDate();
        updateContinueButtonText();
        updateCarryoverAmount();
        setupPaymentDateClick();
        setupBankAccountClick();
        setupContinueButton(formattedAmount);
        addPaymentInputWatcher();
    }

    @Override
    public PaymentItem getParams() {
        try {
            // Any failure, such as missing arguments or a value of another type, yields null.
            return (PaymentItem) getFragmentParam(qtn);
        } catch (Exception ignored) {
            return null;
        }
    }

    void updateUpperPaymentLimit() {
        // 1000 for class code R, 15000 for any other code.
        upperPaymentLimit = serviceContext.getAccountClassCode()
                .equals("R") ? 1000 : 15000;
    }

    protected <S extends Serializable> S getFragmentParam(@NonNull Fragment fragment) {
        Bundle args = fragment.getArguments();
        // The cast to S is unchecked, so a type mismatch surfaces only where the caller uses the
        // result, as with the PaymentItem cast in getParams.
        return (S) args.getSerializable(FRAGMENT_PARAMETER_KEY);
    }
}
