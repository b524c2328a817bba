/*
 * Runs the bank-account bill-payment screen and keeps its choices in the shared AutoPayState. The
 * constructor gives that state a six-month date period, the balance due and the user's payment
 * accounts. The view then calls in to format amounts, pick accounts and dates, and build the
 * confirmation with confirmPaymentDetails. When a UserConfirmsPaymentInformationEvent arrives, the
 * presenter posts an update request if an existing payment is being edited, or a create request if
 * not. Create, update and cancel responses all end in showConfirmation, and each error event
 * raises a dialog and an analytics event. Subclasses supply the balance text, the due-date text
 * and the mode flags, and the nested factory picks one of two subclasses from the profile's
 * disabled flag.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.ConfirmPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPaymentReviewError;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.keyboard.HideSoftwareKeyboardEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DisplayPaymentDatePickerEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DuplicatePaymentErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UserConfirmsPaymentInformationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountDialog;
import com.cyteria.cma.aepmobileapp.dialogs.action.PendingDisconnectDialog;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.ConfigureCancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.paybill.analytics.DuplicateAnalyticsEvent;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentPageUpdateButtonAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PayBillEventSource;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAuthorizationDeclinedError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentInvalidAuthorizationTokenError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.VelocityAnalyticsEvent;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationScreen;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.PaymentFocusChangeListener;
import com.cyteria.customerapp.im.R;

import alerts.DuplicatePaymentDialog;
import alerts.PaymentAuthorizationDeclinedDialog;
import alerts.PaymentErrorDialog;
import alerts.PaymentMaximumDialog;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;
import payment.PaymentDateInfo;
import payment.PaymentItem;

import app.errors.SessionExpiredDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractPayBillByFreeACHPresenter extends BasePresenter {
    /**
     * Set by refreshView to the selected account's masked number, or to "--" when there is no
     * selection or it is not a "Check" or "Saving" account.
     */
    String maskedAccountNumber;
    /**
     * Holds the payment last built by confirmPaymentDetails or taken from a confirm event;
     * showConfirmation reads only its amount and uses 0 while it is null.
     */
    com.cyteria.cma.aepmobileapp.paybill.PaymentDetails paymentDetails;
    /**
     * Rebuilt from the selected account by formatAmount, parseAmount and
     * createFocusChangeListener. confirmPaymentDetails uses it for a non-zero fee without
     * rebuilding it, so one of those three must have run first.
     */
    com.cyteria.cma.aepmobileapp.paybill.AmountLimits paymentCurrencyFormatter;
    PaymentFocusChangeListener focusChangeListener;
    com.cyteria.cma.aepmobileapp.paybill.AutoPayState state;
    /**
     * Copied from the create or update response just before showConfirmation passes it on.
     */
    private boolean isPaymentQueued;
    private UserProfile serviceContext;
    DateHelper calendarUtils = new DateHelper();
    /**
     * Set to true when a cancel request is configured and not set back anywhere in this class, so
     * every later confirmation from this instance reports a cancel.
     */
    private boolean isPaymentCanceled = false;
    ApiRequestRouter apiRequestRouter;
    private PayBillByFreeACHPresenterView view;
    /**
     * These two instances are reused each time onPaymentProcessingErrorEvent posts analytics; they
     * are not created per error.
     */
    public SubmitPaymentReviewError submitPayReviewError = new SubmitPaymentReviewError();
    public DuplicateAnalyticsEvent scheduledPaymentEditPaymentError = new DuplicateAnalyticsEvent();

    com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper buildConfigWrapper = new com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper();
    public PaymentFocusChangeListener.PaymentFocusChangeListenerFactory paymentFocusChangeListenerFactory
            = new PaymentFocusChangeListener.PaymentFocusChangeListenerFactory();

    /**
     * The fields are assigned before the init step runs because loadAccountState reads both
     * serviceContext and state.
     */
    public AbstractPayBillByFreeACHPresenter(EventBus bus, UserProfile serviceContext,
                                             PayBillByFreeACHPresenterView view,
                                             @NonNull com.cyteria.cma.aepmobileapp.paybill.AutoPayState state,
                                             TokenPreferences tokenPreferences) {
        super(bus);
        apiRequestRouter = new ApiRequestRouter(bus);
        this.serviceContext = serviceContext;
        this.view = view;
        this.state = state;

        // Editing an existing payment uses a period that starts tomorrow, while a new payment uses
        // the current period.
        if (state.isEditingPayment()) {
            initScheduledPaymentState();
        } else {
            initNewPaymentState();
        }
    }

    public abstract boolean isEditMode();

    public abstract void updateAccount(Account account);

    public abstract boolean isBusiness2();

    /**
     * In the pending-disconnect branch, the account must have status "A", a minimum due of 0 or
     * less, and a total due above the minimum. For example, minimum 0 with total 50 passes, and
     * minimum 20 fails. In the other branch, the account needs status "A" and a due date, and the
     * balance must be exactly 0 or above 10. A balance of 10 fails because the test is strict, and
     * 10.01 passes.
     */
    private boolean isPaymentEligible(boolean isPendingDisconnect) {
        boolean isEligible = true;
        Double accountBalance;
        // A null amount due is treated as 0, which passes the balance rule in the non-disconnect
        // branch.
        if (serviceContext.getAccount().getAmountDue() != null) {
            accountBalance = serviceContext.getAccount().getAmountDue();
        } else {
            accountBalance = 0d;
        }
        if (isPendingDisconnect) {
            if (!serviceContext.getAccount().getStatusCode().equals("A") ||
                    !(serviceContext.getAccount().getBillingSummary().getMinimumDue() <= 0)
                    || !(serviceContext.getAccount().getBillingSummary().getTotalDue() >
                    serviceContext.getAccount().getBillingSummary().getMinimumDue())
                    ) {
                isEligible = false;
            }
        } else {
            if (!serviceContext.getAccount().getStatusCode().equals("A")
                    || !(accountBalance > 10 || accountBalance == 0) ||
                    serviceContext.getAccount().getDueDate() == null) {
                isEligible = false;
            }
        }
        return isEligible;
    }

    /**
     * The loading indicator posted here is hidden by showConfirmation once
     * onUpdatePaymentResponseEvent arrives. The payment OID comes from the event's details, which
     * are the same object just stored in paymentDetails.
     */
    private void updatePayment(@NonNull final UserConfirmsPaymentInformationEvent event) {
        paymentDetails = event.getPaymentDetails();

        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_payment));
        UpdatePaymentRequestEvent updateReq = UpdatePaymentRequestEvent.builder()
                .amount(paymentDetails.getAmount())
                .isImmediate(paymentDetails.isImmediate())
                .paymentAccountOID(paymentDetails.getPaymentAccountOID())
                .paymentDate(paymentDetails.getPaymentDate())
                .paymentOID(event.getPaymentDetails().getPaymentOID())
                .build();

        bus.post(updateReq);
    }

    /**
     * A new payment's date period starts today.
     */
    private void initNewPaymentState() {
        DateHelper dateHelper = new DateHelper();
        state.setPeriod(dateHelper.currentSixMonthPeriod());
        loadAccountState();
    }

    /**
     * An edited payment's date period starts tomorrow, matching the earliest date that
     * buildDefaultPaymentDate allows when editing.
     */
    private void initScheduledPaymentState() {
        DateHelper dateHelper = new DateHelper();
        state.setPeriod(dateHelper.tomorrowSixMonthPeriod());
        loadAccountState();
    }

    /**
     * The balance is always copied. Accounts are stored only when the list is non-empty, and a
     * default account is selected only if one exists; otherwise the earlier selection is left as
     * it was. refreshView does nothing until accounts are stored.
     */
    private void loadAccountState() {
        PaymentAccountList accounts = serviceContext.getPaymentAccounts();
        state.setBalanceDue(serviceContext.getAccount().getBalanceDue());

        if (accounts != null && !accounts.isEmpty()) {
            state.setPaymentAccounts(serviceContext.getPaymentAccounts());

            if (accounts.getDefaultAccount() != null) {
                state.setSelectedPaymentMethod(accounts.getDefaultAccount());
            }
        }
    }

    // business bank accounts get the higher maximum amount
    @NonNull
    private com.cyteria.cma.aepmobileapp.paybill.AmountLimits createCurrencyFormatter() {
        // Minimum is always 1.00; maximum is 15000.00 for a business account and 1000.00
        // otherwise, including when no account is selected.
        PaymentAccount paymentAccount = state.getSelectedPaymentMethod();
        boolean allowedForImmediatePayment = true;
        Float minAmount = 1.00f;
        if (allowedForImmediatePayment && (paymentAccount != null && paymentAccount.isBusiness())) {
            Float maxAmount = 15000.00f;
            return new com.cyteria.cma.aepmobileapp.paybill.AmountLimits(minAmount, maxAmount);
        } else {
            Float maxAmount = 1000.00f;
            return new com.cyteria.cma.aepmobileapp.paybill.AmountLimits(minAmount, maxAmount);
        }
    }

    /**
     * Outside edit mode this returns the state's own PaymentDateInfo unchanged. In edit mode it
     * builds a new, non-editable info whose minimum and selected date are both the current time
     * plus one day. It keeps the max and default dates from the state, so the state's
     * PaymentDateInfo must not be null when editing.
     */
    private PaymentDateInfo buildDefaultPaymentDate() {
        PaymentDateInfo currentPaymentDateInfo = state.getPaymentDateInfo();
        PaymentDateInfo result = currentPaymentDateInfo;
        if (state.isEditingPayment()) {
            Date minimumPaymentDate = new Date();
            Calendar now = Calendar.getInstance();
            now.setTime(minimumPaymentDate);
            // Calendar.add rolls over month and year ends, so the last day of a month moves to the
            // first of the next.
            now.add(Calendar.DATE, 1);

            minimumPaymentDate = now.getTime();
            result = PaymentDateInfo.builder()
                    .minDate(minimumPaymentDate)
                    .editable(false)
                    .selectedDate(minimumPaymentDate)
                    .maxDate(currentPaymentDateInfo.getMaxDate())
                    .defaultDate(currentPaymentDateInfo.getDefaultDate())
                    .build();
        }
        return result;
    }

    /**
     * Runs only outside edit mode. The analytics source comes from whether the payment is
     * immediate, and the request always sets the isOracleApi flag. The reply arrives as
     * onCreatePaymentResponseEvent.
     */
    private void submitPayment(@NonNull final UserConfirmsPaymentInformationEvent event) {
        paymentDetails = event.getPaymentDetails();

        bus.post(new ShowLoadingIndicatorEvent(R.string.submitting_payment));
        postAnalyticsEvent(new SubmitPayment(PayBillEventSource.eventSourceFor(paymentDetails.isImmediate()),
                serviceContext.isDisabled()));
        bus.post(CreatePaymentRequestEvent.builder()
                .type(paymentDetails.getType())
                .amount(paymentDetails.getAmount())
                .isImmediate(paymentDetails.isImmediate())
                .paymentAccountOID(paymentDetails.getPaymentAccountOID())
                .paymentDate(paymentDetails.getPaymentDate())
                .isOracleApi(true)
                .isBusiness(paymentDetails.isBusiness())
                .build());
    }

    /**
     * Both success paths and the cancel path end here. The confirmation screen is shown first and
     * the loading indicator posted by the request step is hidden afterwards.
     */
    private void showConfirmation() {
        Double amount = 0d;
        if (paymentDetails != null) {
            amount = paymentDetails.getAmount();
        }

        PaymentConfirmationParams paymentConfirmationParams =
                new PaymentConfirmationParams(isPaymentQueued, isPaymentCanceled,
                        getDueDateText(serviceContext.getAccount()), amount);
        bus.post(new DisplayNewFragmentEvent(PaymentConfirmationScreen.class, paymentConfirmationParams));
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * An account that fails isPaymentEligible gets the pending-disconnect dialog. Otherwise the
     * date picker opens.
     */
    public void checkPaymentWarning() {
        // The profile's disabled flag is what selects the pending-disconnect rules in
        // isPaymentEligible.
        if (!isPaymentEligible(serviceContext.isDisabled()))
            bus.post(new NotificationEvent(new PendingDisconnectDialog()));
        else {
            view.showDatePicker();
        }
    }

    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(serviceContext.isDisabled() ?
                R.string.current_balance : R.string.pay_bill_total_amount_due));
    }

    /**
     * In edit mode the returned listener is not used. The call matters only because it rebuilds
     * paymentCurrencyFormatter with the new account's limits.
     */
    public void selectPaymentMethod(PaymentAccount paymentAccount) {
        state.setSelectedPaymentMethod(paymentAccount);

        if (state.isEditingPayment()) {
            createFocusChangeListener();
        }
    }

    public void showPaymentMethods() {
        if (state.getPaymentAccounts() != null && !state.getPaymentAccounts().isEmpty()) {
            PaymentAccountList accounts = state.getPaymentAccounts();
            Integer selectedIndex = accounts.indexOf(state.getSelectedPaymentMethod());
            view.showPaymentMethodPicker(accounts, selectedIndex);
        }
    }

    /**
     * The payment counts as immediate when the parsed date falls on the same day as the state's
     * selected date. A payment method must already be selected, since its fields are read
     * directly. paymentFee must not be null, because comparing it with 0.0 unboxes it. A null
     * amount string becomes "$0.00" and is parsed to 0.
     */
    public void confirmPaymentDetails(String checkPaymentDate, String checkAmount,
                                      String paymentOID, String paymentAccountOID, Double paymentFee) {
        Date date = calendarUtils.parseDate(checkPaymentDate);// have to determine if the payment is immediate payment
        boolean isDateEqualsToDefaulDate = calendarUtils.isSameDay(date, state.getPaymentDateInfo().getSelectedDate());
        PaymentAccount selectedAccount = state.getSelectedPaymentMethod();
        String selectedAccountType = selectedAccount.getAccountType();
        String selectedAccountName = selectedAccount.getDisplayName();
        boolean isBusinessAccount = selectedAccount.isBusiness();
        String defaultPaymentAmount = "$0.00";
        // The raw amount string goes into the displayed params, while PaymentDetails keeps the
        // parsed number.
        String paymentAmount = checkAmount != null ? checkAmount : defaultPaymentAmount;
        double parsedPaymentAmount = UiUtils.parseCurrency(paymentAmount);

        paymentDetails = new com.cyteria.cma.aepmobileapp.paybill.PaymentDetails(selectedAccountType, paymentAccountOID,
                selectedAccountName, parsedPaymentAmount, date, isDateEqualsToDefaulDate, isBusinessAccount, paymentFee);

        SimpleDateFormat format = DateUtils.getDateFormatter();
        String formattedDate = format.format(date);

        String formattedFeeText;
        // A fee of exactly 0.0 shows as "None"; any other fee is formatted with the current limits
        // object, for example 1.5 becomes whatever formatAmount produces for it.
        if (paymentFee == 0.0) {
            formattedFeeText = "None";
        } else {
            formattedFeeText = paymentCurrencyFormatter.formatAmount(paymentFee);
        }

        // Editing and new payments post different analytics events; a new payment also records
        // whether it is immediate.
        if (state.isEditingPayment()) {
            postAnalyticsEvent(new EditScheduledPaymentPageUpdateButtonAction());
        } else {
            postAnalyticsEvent(new ConfirmPayment(PayBillEventSource.eventSourceFor(isDateEqualsToDefaulDate),
                    serviceContext.isDisabled()));
        }
        PaymentParams paymentParams =
                new PaymentParams(paymentAccountOID, paymentOID, selectedAccountType, paymentAmount,
                        formattedDate, selectedAccountName, formattedFeeText, state.isEditingPayment(), isDateEqualsToDefaulDate,
                        isBusinessAccount);

        bus.post(new DisplayNewFragmentEvent(PaymentConfirmationFragment.class, paymentParams));
    }

    @Subscribe
    public void onAddBankAccountConfirmationEvent(@NonNull final AddBankAccountConfirmationEvent event) {
        // The indicator is hidden before the new account is shown in the view.
        bus.post(new HideLoadingIndicatorEvent());
        view.setPaymentMethod(event.getPaymentAccount());
    }

    @Subscribe
    public void onCancelPaymentResponseEvent(CancelPaymentResponseEvent cancelPaymentResponseEvent) {
        showConfirmation();
    }

    @Subscribe
    public void onConfigureCancelPaymentRequestEvent(ConfigureCancelPaymentRequestEvent configureCancelPaymentRequestEvent) {
        // Nothing happens without view params. The account OID from the params must match one of
        // the profile's accounts, because the lookup result is dereferenced to get its business
        // flag.
        if (view.getParams() != null) {
            isPaymentCanceled = true;
            String paymentID = view.getParams().getPaymentOID();
            String accountOID = view.getParams().getPaymentAccountOID();
            boolean isBusiness = serviceContext.getPaymentAccounts().findByOid(accountOID).isBusiness();
            CancelPaymentRequestEvent cancelPaymentRequestEvent = CancelPaymentRequestEvent.builder()
                    .paymentOID(paymentID)
                    .isBusiness(isBusiness)
                    .build();
            bus.post(cancelPaymentRequestEvent);
            bus.post(new ShowLoadingIndicatorEvent(R.string.canceling_payment));
        }
    }

    @Subscribe
    public void onCreatePaymentResponseEvent(@NonNull final CreatePaymentResponseEvent event) {
        isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    @Subscribe
    public void onDisplayPaymentDatePickerEvent(final DisplayPaymentDatePickerEvent event) {
        view.showDatePicker();
    }

    /**
     * This and the other error handlers each post their own dialog through a NotificationEvent,
     * then post a matching analytics event.
     */
    @Subscribe
    public void onDuplicatePaymentErrorEvent(final DuplicatePaymentErrorEvent event) {
        bus.post(new NotificationEvent(new DuplicatePaymentDialog()));
        postAnalyticsEvent(new DuplicateAnalyticsEvent());
    }

    @Subscribe
    public void onHideSoftwareKeyboard(HideSoftwareKeyboardEvent event) {
        // The keyboard is hidden using the context and view carried by the event, not this
        // presenter's view.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) event.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(event.getView().getWindowToken(), 0);
        }
    }

    @Subscribe
    public void onInvalidAuthorizationTokenErrorEvent(final InvalidAuthorizationTokenErrorEvent event) {
        bus.post(new NotificationEvent(new SessionExpiredDialog()));
        postAnalyticsEvent(new PaymentInvalidAuthorizationTokenError());
    }

    @Subscribe
    public void onPaymentAccountVelocityErrorEvent(final PaymentAccountVelocityErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentMaximumDialog()));
        postAnalyticsEvent(new VelocityAnalyticsEvent());
    }

    @Subscribe
    public void onPaymentAuthorizationDeclinedErrorEvent(final PaymentAuthorizationDeclinedErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentAuthorizationDeclinedDialog()));
        postAnalyticsEvent(new PaymentAuthorizationDeclinedError());
    }

    @Subscribe
    public void onPaymentProcessingErrorEvent(final PaymentProcessingErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentErrorDialog()));

        // Picks which of the two reused analytics instances records the error, depending on
        // whether a payment is being edited.
        if (state.isEditingPayment()) {
            postAnalyticsEvent(scheduledPaymentEditPaymentError);
        } else {
            postAnalyticsEvent(submitPayReviewError);
        }
    }

    @Subscribe
    public void onUpdateBankAccountEvent(@NonNull final UpdateBankAccountEvent event) {
        // A null account in the event is ignored and leaves the view unchanged.
        if (event.getPaymentAccount() != null) {
            view.setPaymentMethod(event.getPaymentAccount());
        }
    }

    @Subscribe
    public void onUpdatePaymentResponseEvent(@NonNull final UpdatePaymentResponseEvent event) {
        isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    @Subscribe
    public void onUserConfirmsPaymentInformationEvent(final UserConfirmsPaymentInformationEvent event) {
        // The edit flag in the shared state decides between updating an existing payment and
        // creating a new one.
        if (state.isEditingPayment()) {
            updatePayment(event);
        } else {
            submitPayment(event);
        }
    }

    /**
     * The limits are rebuilt on every call so they follow the currently selected account.
     */
    public String formatAmount(String amount) {
        paymentCurrencyFormatter = createCurrencyFormatter();
        return paymentCurrencyFormatter.formatText(amount);
    }

    public Double parseAmount(String amount) {
        paymentCurrencyFormatter = createCurrencyFormatter();
        String unformattedAmount = paymentCurrencyFormatter.stripFormatting(amount);
        // Commas left after stripping are removed before parsing. For example, if stripping leaves
        // "1,234.50", the result is 1234.5. Anything still non-numeric makes Double.parseDouble
        // throw NumberFormatException.
        return Double.parseDouble(unformattedAmount.replace(",", ""));
    }

    /**
     * As a side effect, this replaces paymentCurrencyFormatter with limits for the current
     * selection.
     */
    public View.OnFocusChangeListener createFocusChangeListener() {
        paymentCurrencyFormatter = createCurrencyFormatter();
        return paymentFocusChangeListenerFactory.create(paymentCurrencyFormatter);
    }

    public abstract String getBalanceText(Account account);

    public abstract String getDueDateText(Account account);

    public AutoPayState getState() {
        return state;
    }

    /**
     * Scans the profile's accounts, not the state's, and stops at the first "Check" or "Saving"
     * type. An empty list gives false.
     */
    public boolean hasCheckingOrSavingAccount() {
        boolean result = false;
        for (PaymentAccount account : serviceContext.getPaymentAccounts()) {
            if ("Check".equals(account.getAccountType()) ||
                    "Saving".equals(account.getAccountType())) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * The add-bank-account dialog is posted when there is no masked number and no accounts, or
     * when no account is checking or savings. The summary then still renders. It gets the
     * edit-adjusted date info, while setPaymentDate gets the state's unadjusted info.
     */
    public void refreshView() {
        if (state.getPaymentAccounts() != null) {
            Account account = serviceContext.getAccount();

            maskedAccountNumber = state.getSelectedPaymentMethod() == null ?
                    null : state.getSelectedPaymentMethod().getMaskedAccountNumber();

            if ((maskedAccountNumber == null && serviceContext.getPaymentAccounts().isEmpty())
                    || (!hasCheckingOrSavingAccount())) {
                bus.post(new NotificationEvent(new AddBankAccountDialog()));
            }

            // Because of short-circuit evaluation, a null masked number skips the type check, so a
            // missing selection is never dereferenced here.
            if (maskedAccountNumber == null ||
                    !("Check".equals(state.getSelectedPaymentMethod().getAccountType()) || "Saving".equals(state.getSelectedPaymentMethod().getAccountType()))) {
                maskedAccountNumber = "--";
            }

            PaymentDateInfo paymentDateInfo = buildDefaultPaymentDate();
            view.showPaymentSummary(maskedAccountNumber, paymentDateInfo,
                    String.valueOf(getBalanceText(serviceContext.getAccount())), getDueDateText(account));

            view.setPaymentDate(state.getPaymentDateInfo());
        }
    }

    /**
     * The view is implemented outside this class. getParams supplies the payment being edited,
     * which the cancel handler reads for its OIDs.
     */
    interface PayBillByFreeACHPresenterView {
        void showPaymentMethodPicker(PaymentAccountList accounts, Integer selectedIndex);

        void setPaymentMethod(PaymentAccount paymentAccount);

        void setPaymentDate(PaymentDateInfo paymentDateInfo);

        void showDatePicker();

        void showPaymentSummary(String maskedAccountNumber, PaymentDateInfo paymentDateInfo,
                                String dueAmountText, String dueDateText);

        PaymentItem getParams();
    }

    /**
     * The profile's disabled flag selects DollarPaymentDetails; otherwise FreeACHPaymentDetails is
     * built. Both receive the same arguments.
     */
    static class PayBillByFreeACHPresenterFactory {
        AbstractPayBillByFreeACHPresenter createPresenter(EventBus bus, @NonNull UserProfile serviceContext,
                                                          PayBillByFreeACHPresenterView view,
                                                          AutoPayState state,
                                                          TokenPreferences tokenPreferences) {

            if (serviceContext.isDisabled()) {
                return new DollarPaymentDetails(bus, serviceContext, view, state, tokenPreferences);
            } else {
                return new FreeACHPaymentDetails(bus, serviceContext, view, state, tokenPreferences);
            }
        }
    }
}
