/*
 * Runs the account summary screen for a hosting AccountSummaryFragment. It inflates the layout and
 * builds an AccountSummaryPresenter that is given this object as its view. Its view methods write
 * amounts, dates, banners and accessibility descriptions into the fragment's views. The fragment
 * must call initializeView first, because that call injects the fields, stores the root view and
 * creates the presenter that every later method uses. onScreenResume then opens the presenter, and
 * the @Override methods are the callbacks it can reach. Most taps end in events posted on the
 * shared EventBus, and the force-update check reports back through onUpdateNeeded.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import alerts.RestrictedModalDialog;

import app.tokenauth.TokenAuthorizationResponseEvent;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.analytics.account.AccountSummaryMakeAPaymentEvent;
import com.cyteria.cma.aepmobileapp.analytics.account.PrepayAccountSummaryPageView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.UpdateAppDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.network.account.AccountReference;
import com.cyteria.cma.aepmobileapp.notifications.DisconnectNotificationView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.notifications.ScheduledPaymentNotificationType;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.HtmlParser;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PaymentEligibilityChecker;
import com.cyteria.cma.aepmobileapp.utils.ScheduledPaymentDialog;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the presenter's view and as the ForceUpdateChecker listener, so one instance gets
 * both kinds of callback.
 */
public class AccountSummaryViewImpl implements AccountSummaryPresenter.AccountSummaryView,
        ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Set in initializeView by casting the fragment's activity, and used to resolve string
     * resources and attach the account header.
     */
    DrawerActivityQtn activity;
    AccountSummaryPresenter presenter;
    OutageSummaryFragment outagesSummaryFragment;
    Bundle outagesSummaryFragmentParams;
    ScheduledPaymentDialog scheduledPaymentsAlertDialog;
    ScheduledPaymentNotificationType scheduledPaymentsPreferencesHelper;
    View view;
    Date disconnectDate;
    Double disconnectAmount;
    /**
     * The hosting fragment, set in initializeView. It parents child fragment transactions and
     * supplies the context for the presenter and the update checker.
     */
    AccountSummaryFragment qtn;
    ForceUpdateChecker forceUpdateChecker;
    /**
     * Injection in initializeView overwrites this initial instance.
     */
    @Inject
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    @Inject
    AccountView mutableServiceContext;
    @Inject
    UserProfile serviceContext;
    @Inject
    Opco opco;
    @Inject
    TokenPreferences preferences;
    @Inject
    EventBus bus;
    @Inject
    BundleFactory bundleFactory;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    DrawerStateProvider drawerStateProvider;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;
    @Inject
    NotificationsModalDelegate.ModalFragmentFactory notificationsModalFactory;

    /**
     * These collaborators are created per instance at construction rather than injected, so they
     * exist before initializeView runs.
     */
    AccountSummaryPresenter.AccountSummaryPresenterFactory accountSummaryPresenterFactory = new AccountSummaryPresenter.AccountSummaryPresenterFactory();
    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();
    FragmentNavigator fragmentController = new FragmentNavigator();
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();
    AmountLimits formatter = new AmountLimits();
    Date today = new Date();
    /**
     * Rebound to the current view and account on each showDisconnectBanner call that shows the
     * banner.
     */
    DisconnectNotificationView disconnectNotificationHelper = new DisconnectNotificationView();
    HtmlParser htmlWrapper = new HtmlParser();
    PaymentEligibilityChecker disconnectionRules = new PaymentEligibilityChecker();

    ForceUpdateChecker.ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateChecker.ForceUpdateCheckerFactory();

    /**
     * Reads the message text through the stored root view's resources, so it needs initializeView
     * to have run.
     */
    private void showLateChargeMessage(View view) {
        bus.post(new DisplayStaticInfoBottomSheetEvent(
                this.view.getResources().getString(R.string.late_charge_message)
        ));
    }

    /**
     * Passing false for attachToRoot uses container only for layout parameters and leaves
     * attaching the returned view to the fragment.
     */
    public View inflateAccountSummaryView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, AccountSummaryFragment qtn) {
        return inflater.inflate(R.layout.fragment_account_summary, container, false);
    }

    public void onPresenterClose(AccountSummaryFragment qtn) {
        // Throws a NullPointerException if initializeView has not created the presenter yet.
        presenter.close();
    }

    public void onScreenResume(AccountSummaryFragment qtn) {
        // The presenter is opened before analytics and navigation, so the later presenter calls
        // run against an open presenter.
        presenter.open();
        trackAccountSummaryView();
        presenter.navigateToAccountSummary();
        presenter.resumeAccountSummary();
        medalliaDigitalWrapper.enableIntercept();
    }

    /**
     * Disabled profiles log the prepay page view with only the class code; all others log the
     * standard page view, which also carries the isScb flag.
     */
    private void trackAccountSummaryView() {
        if (serviceContext.isDisabled()) {
            presenter.trackAnalytics(new PrepayAccountSummaryPageView(serviceContext.getAccountClassCode()));
        } else {
            presenter.trackAnalytics(
                    new AccountSummaryPageView(
                            serviceContext.isScb(),
                            serviceContext.getAccountClassCode()
                    )
            );
        }
    }

    public void initializeView(View view, Bundle savedInstanceState,
            @NonNull AccountSummaryFragment qtn) {

        this.view = view;
        this.qtn = qtn;

        // Must run before any injected field is read; drawerStateProvider, bus, opco and the
        // others below are null until this call.
        UiUtils.appComponentOfView(view).inject(this);

        // Throws a ClassCastException if the host activity is not a DrawerActivityQtn.
        activity = (DrawerActivityQtn) qtn.getActivity();

        // The presenter has to exist before the next two steps, which read its title and subtitle
        // resource ids.
        presenter = accountSummaryPresenterFactory
                .create(qtn.getContext(), this, drawerStateProvider.getDrawerState(qtn), bus,
                        opco, serviceContext, buildConfigWrapper, preferences);

        showOutagesSummaryFragment();

        setupMakePaymentButton();

        // The dialog and the notification-type helper are rebuilt on every initializeView call,
        // so the dialog always uses the current presenter.
        scheduledPaymentsAlertDialog = new ScheduledPaymentDialog(presenter, qtn, bus,
                cmaAccessibilityManager);
        scheduledPaymentsPreferencesHelper = new ScheduledPaymentNotificationType(serviceContext,
                preferences);
    }

    private void setDisconnectHeaderDescription() {
        // The header only gets its spoken description while the special notification block is off;
        // otherwise it keeps whatever the layout set.
        if (!isSpecialNotificationEnabled()) {
            TextView bannerHeaderText = view.findViewById(R.id.disconnect_header_text);
            bannerHeaderText
                    .setContentDescription(activity.getString(R.string.disconnect_pending_header_text));
        }
    }

    private void setDisconnectContentDescription(Account account) {
        TextView disconnectContentTextView = (TextView) view
                .findViewById(R.id.disconnect_content_text);

        // Prepay accounts take the balance and date from their prepay info; other accounts use the
        // disconnect amount and disconnect date.
        String descriptionText = account.isPrepay()
                ? activity.getString(R.string.normal_disconnect_pending_prepay_text,
                        cmaAccessibilityManager.formatAmount(account.getPrepayInfo().getBalance()),
                        DateUtils.formatDate(account.getPrepayInfo().getDisconnectionDate()))
                : activity.getString(R.string.disconnect_pending_text,
                        cmaAccessibilityManager.formatAmount(account.getDisconnectAmount()),
                        DateUtils.formatDate(account.getDisconnectDate()));

        disconnectContentTextView.setContentDescription(descriptionText);
    }

    private void setReconnectContentDescription(@NonNull Account account) {
        TextView disconnectContentTextView = (TextView) view
                .findViewById(R.id.disconnect_content_text);

        // Only the reconnect amount is spoken here; no date is included.
        String descriptionText = activity.getString(R.string.reconnect_text,
                cmaAccessibilityManager.formatAmount(account.getReconnectAmount()));
        disconnectContentTextView.setContentDescription(descriptionText);
    }

    private void setNextBillableActionDescription(@NonNull Account thisAccount) {
        PayBillView payBill = (PayBillView) view.findViewById(R.id.pay_bill_view);
        TextView nextBillableActionDate = (TextView) payBill
                .findViewById(R.id.next_billable_action_date);

        String accessibilityString;
        // Uses the same three-way choice as bindNextBillableAction: prepay gives the statement
        // label, pending gives the bill label, and any other account gives the meter reading
        // label.
        accessibilityString = thisAccount.isPrepay()
                ? activity.getString(R.string.next_statement_date)
                : thisAccount.isPending()
                        ? activity.getString(R.string.next_bill_date)
                        : activity.getString(R.string.next_meter_reading);
        // The spoken text is the label followed by a space and the formatted next billable date.
        accessibilityString +=
                " " + DateUtils.formatDate(thisAccount.getNextBillableDate());
        nextBillableActionDate.setContentDescription(accessibilityString);
    }

    private void setPastDueAmountDescription(@NonNull Account thisAccount) {
        Double pastDueAmount = thisAccount.getPastDueAmount();

        // A null amount leaves the description untouched, while a zero amount still gets one, even
        // when bindPastDueAmount keeps the container hidden.
        if (pastDueAmount != null) {
            TextView pastDueAmountTextView = (TextView) view
                    .findViewById(R.id.past_due_amount);
            pastDueAmountTextView.setContentDescription("Past due amount: " + cmaAccessibilityManager
                    .formatAmount(pastDueAmount));
        }
    }

    private void setScheduledAmountDescription(@NonNull Account thisAccount) {
        Double scheduledAmount = thisAccount.getScheduledPaymentAmount();

        // A null scheduled amount leaves the description untouched, whatever hasPaymentArrangement
        // returns.
        if (scheduledAmount != null) {
            TextView scheduledAmountTextView = (TextView) view
                    .findViewById(R.id.scheduled_amount);
            scheduledAmountTextView
                    .setContentDescription("Scheduled payments: " + cmaAccessibilityManager
                            .formatAmount(scheduledAmount));
        }
    }

    private void showDisconnectBanner(Account account) {
        // This code only ever makes the container visible and never hides it, so it stays as the
        // layout left it when neither condition holds.
        if (isDisconnectPending(account) || isDisconnectionRuleMet(account)) {
            ((LinearLayout) view.findViewById(R.id.disconnect_container)).setVisibility(View.VISIBLE);
        }

        // The block and its read-more link depend on the build flag alone, not on the account.
        if (isSpecialNotificationEnabled()) {
            LinearLayout specialNotification = view.findViewById(R.id.special_notification_block);
            specialNotification
                    .setVisibility(View.VISIBLE);

            view.findViewById(R.id.read_more_text_view)
                    .setOnClickListener(fragmentView -> onReadMoreClicked(fragmentView));
        }
        // bind must come before refresh, so that the helper has the view and services it writes
        // into before it renders the account.
        if (isDisconnectPending(account) || isDisconnectionRuleMet(account)) {
            disconnectNotificationHelper
                    .bind(serviceContext, opco, bus, view, htmlWrapper, NotificationClassification.BANNER);
            disconnectNotificationHelper
                    .refresh(account);
        }
    }

    private void showLateChargeContainer(@NonNull Account account) {
        PayBillView payBill = (PayBillView) view.findViewById(R.id.pay_bill_view);

        // The late charge row is shown only when the pay bill view exists and the account
        // qualifies; a tap opens the late charge bottom sheet.
        if (isLateChargeEligible(account) && payBill != null) {
            CmaLinearLayout lateChargeContainer = (CmaLinearLayout) payBill
                    .findViewById(R.id.late_charge_container);
            lateChargeContainer.setVisibility(View.VISIBLE);

            lateChargeContainer.setOnClickListener(lateChargeLayoutView ->
                    showLateChargeMessage(lateChargeLayoutView));
        }
    }

    private void bindNextBillableAction(@NonNull Account account) {
        TextView nextBillableActionText;
        int nextBillableActionTextId;
        // Prepay is checked first, so a prepay account that is also pending still gets the
        // statement date label.
        nextBillableActionTextId = account.isPrepay()
                ? R.string.next_statement_date
                : account.isPending()
                        ? R.string.next_bill_date
                        : R.string.next_meter_reading;

        nextBillableActionText = UiUtils
                .findTextViewById(view, R.id.next_billable_action_text);
        nextBillableActionText
                .setText(nextBillableActionTextId);
        UiUtils.findTextViewById(view, R.id.next_billable_action_date)
                .setText(DateUtils.formatDate(account.getNextBillableDate()));
    }

    private void bindPastDueAmount(Account account) {
        // The container is only made visible here, and only when isPastDueBalance passes.
        if (isPastDueBalance(account)) {
            LinearLayout pastDueContainer =
                    UiUtils.findLinearLayoutById(view, R.id.past_due_amount_container);
            pastDueContainer.setVisibility(View.VISIBLE);
            Double pastDueAmount = account.getPastDueAmount();
            UiUtils.findTextViewById(view, R.id.past_due_amount)
                    .setText(formatter.formatCurrency(pastDueAmount));
        }
    }

    private void bindScheduledAmount(@NonNull Account account) {
        // The container is shown whenever the account has a payment arrangement; a null scheduled
        // amount is handed to formatCurrency unchanged.
        if (account.hasPaymentArrangement()) {
            LinearLayout scheduledContainer =
                    UiUtils.findLinearLayoutById(view, R.id.scheduled_container);
            scheduledContainer.setVisibility(View.VISIBLE);
            Double scheduledAmount = account.getScheduledPaymentAmount();
            UiUtils.findTextViewById(view, R.id.scheduled_amount)
                    .setText(formatter.formatCurrency(scheduledAmount));
        }
    }

    private boolean isSpecialAccountType() {
        // Reads the profile's current account rather than a passed one; a null class code throws.
        // The make-payment flow uses this check to block codes "S" and "Z".
        return serviceContext.getAccount().getAccountClassCode().equals("S")
            || serviceContext.getAccount().getAccountClassCode().equals("Z");
    }

    private boolean isDisconnectPending(@NonNull Account account) {
        // A null disconnect amount counts as 0.00, which fails the amount test, so only the "D"
        // class code can then make this true.
        Double disconnectAmount = account.getDisconnectAmount() != null
                ? account.getDisconnectAmount()
                : 0.00;
        Date disconnectDate = account.getDisconnectDate();

        // For example, 125.50 with a disconnect date and a reconnectable account gives true. A
        // null amount with class code "D" also gives true, while 125.50 with a null date and any
        // other code gives false.
        return (disconnectAmount > 0 && disconnectDate != null && account.isReconnectable())
            || account.getAccountClassCode().equals("D");
    }

    private boolean isDisconnectionRuleMet(@NonNull Account account) {
        // Eligibility is decided from the profile in serviceContext by PaymentEligibilityChecker.
        return disconnectionRules.isEligibleForPayment(serviceContext);
    }

    private boolean isLateChargeEligible(@NonNull Account account) {
        boolean lateChargeShouldDisplay = false;

        // When isAnalyticsEnabled is false, the method returns false without checking the account.
        if (!buildConfigWrapper.isAnalyticsEnabled()) {
            return lateChargeShouldDisplay;
        }

        // All four conditions must hold: isOhioCustomer on the opco, a residential account, a
        // balance due above zero, and a non-exempt account.
        lateChargeShouldDisplay = opco.isOhioCustomer()
                && account.isResidential()
                && account.getBalanceDue()
                > 0
                && !account.isExempt();

        return lateChargeShouldDisplay;
    }

    private boolean isPastDueBalance(@NonNull Account account) {
        Double pastDueAmount = account.getPastDueAmount();
        // For example, 40.00 past due on a non-SCB account whose class code is not "D" and whose
        // disconnection rule is not met gives true. Zero, null, an SCB account, code "D" or a met
        // rule each give false.
        return (pastDueAmount != null && pastDueAmount > 0 && !account.isScbAccount()
            && !account.getAccountClassCode().equals("D") && !isDisconnectionRuleMet(account));
    }

    private Fragment createFragment(Class<? extends Fragment> clazz, Serializable parameter) {
        Fragment fragment = fragmentFactory.newFragment(clazz);
        // Without a parameter the fragment gets no arguments bundle; with one, the value is stored
        // under "FRAGMENT_PARAMETER_KEY".
        if (parameter != null) {
            Bundle arguments = bundleFactory.newBundle();
            arguments.putSerializable("FRAGMENT_PARAMETER_KEY", parameter);
            fragment.setArguments(arguments);
        }

        return fragment;
    }

    private void bindAccountHolder(Account account) {
        // The presenter builds the spoken account holder name from the account.
        String nameDescription = presenter.buildAccessibilityDescription(account);
        ((TextView) ((AccountHolderBaseView) view.findViewById(R.id.account_holder_view))
                .findViewById(R.id.account_holder_name)).setContentDescription(nameDescription);

        // this part is just to improve accessibility for Due Date view
        String amountDescription = cmaAccessibilityManager.formatAmount(account.getBalanceDue());
        TextView paymentDueDate = (TextView) ((PayBillView) view.findViewById(R.id.pay_bill_view))
                .findViewById(R.id.due_date);
        // Appends the spoken balance to the due date's existing description, so each call adds the
        // amount again to whatever is already there.
        paymentDueDate.setContentDescription(paymentDueDate.getContentDescription() + " " + amountDescription);

    }

    private void bindAccountSummary(Account account) {
        // The visual binders always run; the accessibility descriptions below are set only while
        // accessibility is enabled.
        bindPastDueAmount(account);
        bindScheduledAmount(account);
        bindNextBillableAction(account);
        showDisconnectBanner(account);
        showLateChargeContainer(account);
        if (cmaAccessibilityManager.isAccessibilityEnabled()) {
            bindAccountHolder(account);
            setDisconnectHeaderDescription();

            // Class code "D" gets the reconnect wording; every other code gets the pending
            // disconnect wording.
            if (account.getAccountClassCode().equals("D")) {
                setReconnectContentDescription(account);
            } else {
                setDisconnectContentDescription(account);
            }
            setPastDueAmountDescription(account);
            setScheduledAmountDescription(account);
            setNextBillableActionDescription(account);

        }
    }

    private void setupMakePaymentButton() {
        Button makePayment = UiUtils.findButtonById(view, R.id.account_summary_make_a_payment_button);
        // The button label comes from the presenter, so the presenter must be created before this
        // runs.
        makePayment.setText(presenter.getSubtitleResId());
        makePayment.setOnClickListener(makePaymentView -> {
            AccountSummaryViewImpl.this.onMakeAPaymentClicked(makePaymentView);
        });
    }

    private void checkForceUpdate() {
        // A new checker is created on every call with this object as its listener, so the result
        // arrives in onUpdateNeeded.
        forceUpdateChecker = forceUpdateCheckerFactory.create(qtn.getContext(), this);
        forceUpdateChecker.checkForUpdate();
    }

    private boolean isSpecialNotificationEnabled() {
        // The special notification block is controlled by the auto-login build flag.
        return buildConfigWrapper.isAutoLoginEnabled();
    }

    private void showOutagesSummaryFragment() {
        // The fragment and its arguments bundle are reused across calls, so a second
        // initializeView replaces the same instance with fresh arguments.
        if (outagesSummaryFragment == null) {
            outagesSummaryFragment = new OutageSummaryFragment();
        }

        if (outagesSummaryFragmentParams == null) {
            outagesSummaryFragmentParams = new Bundle();
        }
        // The child fragment reads the presenter's title resource id under this key.
        outagesSummaryFragmentParams.putInt(
                "BILLING_DETAILS_BANNER_TEXT",
                presenter.getTitleResId()
        );
        outagesSummaryFragment.setArguments(outagesSummaryFragmentParams);

        // Passes false as the last argument, where navigateTo passes true.
        fragmentController.replaceInChildFragment(
                qtn,
                outagesSummaryFragment,
                R.id.child_fragment_holder,
                false
        );
    }

    @Override
    public void onUpdateNeeded(ForceUpdateChecker.UpdateLevel updateLevel) {
        // Only REQUIRED posts the update dialog; every other level is ignored.
        switch (updateLevel) {
            case REQUIRED: {
                bus.post(new NotificationEvent(new UpdateAppDialog(qtn, opco)));
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // Ending the loading state replaces the due date line with the current balance prompt.
        UiUtils.findTextViewById(view, R.id.due_date)
                .setText(R.string.your_current_balance_is);
    }

    @Override
    public void showGenericError() {
        TextView dueDate = (TextView) view.findViewById(R.id.due_date);
        String dueDateDescription =
                activity.getString(R.string.your_balance_is);
        dueDate.setText(dueDateDescription);
        dueDate.setContentDescription(dueDateDescription);
    }

    @Override
    public void showErrorMessage(String formattedDate) {
        TextView dueDate = (TextView) view.findViewById(R.id.due_date);
        String dueDateDescription = activity.getString(R.string.amount_due_on, formattedDate);

        // Autopay profiles get the autopay wording in place of the amount-due wording, with the
        // same formatted date.
        if (serviceContext.isAutoPay()) {
            dueDateDescription = activity.getString(R.string.autopay_due_on, formattedDate);
        }

        dueDate.setText(dueDateDescription);
        dueDate.setContentDescription(dueDateDescription);
    }

    @Override
    public void showEmptyState() {
        // Shows the after-pending message as both the visible text and the spoken description.
        TextView dueDate = (TextView) view.findViewById(R.id.due_date);
        String dueDateDescription = activity.getString(R.string.amount_after_pending);
        dueDate.setText(dueDateDescription);
        dueDate.setContentDescription(dueDateDescription);
    }

    @Override
    public void setAccessibilityLabel(@NonNull String providerName) {
        TextView supplier = UiUtils.findTextViewById(view, R.id.supplier_text);
        // The provider name is upper-cased with the device's default locale before it is put into
        // the supplier string.
        providerName = providerName.toUpperCase(Locale.getDefault());
        String supplierDescription = activity.getString(R.string.current_supplier, providerName);
        supplier.setText(supplierDescription);
        supplier.setContentDescription(supplierDescription);
        supplier.setVisibility(View.VISIBLE);
        // Hides the amount and due date and shows the supplier and consolidated title instead;
        // nothing in this class shows them again.
        UiUtils.findLinearLayoutById(view, R.id.amount_due_linear_layout).setVisibility(View.GONE);
        UiUtils.findTextViewById(view, R.id.due_date).setVisibility(View.GONE);
        UiUtils.findTextViewById(view, R.id.supplier_consolidated_title).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAmountText(Double startAmount, Double endAmount, int dataToShow) {
        ValueAnimator va = new ValueAnimator();
        // dataToShow is a view id looked up in the root view, not a value.
        TextView amountToAnimate = (TextView) view.findViewById(dataToShow);

        // Object values need a matching evaluator, which is set below before start.
        va.setObjectValues(startAmount, endAmount);

        va.addUpdateListener(
                animator -> updateAnimatedAmount(amountToAnimate, animator)
        );

        // The cast gives the lambda the TypeEvaluator type, so each frame produces a Double from
        // interpolateAmount.
        va.setEvaluator(
                (TypeEvaluator<Double>)
                        (fraction, startValue, endValue) ->
                                interpolateAmount(fraction, startValue, endValue)
        );

        // The count runs for 2000 ms from startAmount to endAmount.
        va.setDuration(2000);
        va.start();
    }

    private void updateAnimatedAmount(TextView amountToAnimate, ValueAnimator animator) {
        // The animated Double is turned into its string form before AmountLimits formats it for
        // display.
        String formattedAmount = String.valueOf(animator.getAnimatedValue());
        formattedAmount = formatter.formatAmountString(formattedAmount);
        amountToAnimate.setText(formattedAmount);
    }

    private static Double interpolateAmount(float fraction, Double startAmount,
            Double endAmount) {
        // Linear interpolation that moves from start toward end as fraction rises. For example,
        // start 10.00, end 0.00 and fraction 0.333 give 10 - 3.33 = 6.67.
        Double interpolatedAmount = startAmount - (fraction * (startAmount - endAmount));
        // Rounds to two decimals: 6.67 becomes 667 after multiplying by 100, then Math.round
        // divided by 100.0 gives 6.67.
        return Math.round(interpolatedAmount * 100) / 100.0;
    }

    private void onMakeAPaymentClicked(View view) {
        // The analytics event is posted on every tap, before any branch is chosen.
        bus.post(new AccountSummaryMakeAPaymentEvent());

        // The branches are checked in order and only the first match runs: an SCB account leaves
        // the app for the SCB FAQ URL, and a class code "S" or "Z" gets the restricted modal.
        if (serviceContext.getAccount().isScbAccount()) {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getSCBFaqUrl()));

        } else if (isSpecialAccountType()) {
            bus.post(new NotificationEvent(new RestrictedModalDialog()));

        } else if (serviceContext.getAccount().hasPaymentArrangement()
                && !scheduledPaymentsPreferencesHelper
                .isSavedAsDismissed()) {
            // The scheduled-payment dialog is shown once and then marked dismissed, so the next
            // tap on the same account falls through to makeAdditionalPayments.
            scheduledPaymentsAlertDialog.show(serviceContext.getAccount().getLastPayment());
            scheduledPaymentsPreferencesHelper.saveAsDismissed();

        } else {
            // This is reached only when no earlier branch matched.
            presenter.makeAdditionalPayments();
        }
    }

    @Override
    public void navigateTo(Class<? extends Fragment> clazz) {
        // No parameter is passed, so the new fragment gets no arguments.
        Fragment fragment = createFragment(clazz, null);
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController.replaceInChildFragment(qtn, fragment, R.id.child_fragment_holder, true);
    }

    @Override
    public void showAccountHeader(Account selectedAccount) {
        // The selected account is handed to the drawer activity for its header.
        activity.attachService(selectedAccount);
    }

    @Override
    public void showAccountDetails(Account selectedAccount) {
        ((AccountHolderBaseView) view.findViewById(R.id.account_holder_view))
                .showServiceAccount(selectedAccount);
        UiUtils.findTextViewById(view, R.id.pay_bill_dollar_sign).setVisibility(View.VISIBLE);
        UiUtils.findTextViewById(view, R.id.amount_due)
                .setText(presenter.getHeaderText(selectedAccount));
        bindAccountSummary(selectedAccount);
        // A force-update check starts each time account details are shown, after all bindings are
        // done.
        checkForceUpdate();
    }

    public int getTitleResource(AccountSummaryFragment qtn) {
        // The title is the same for every fragment passed in.
        return R.string.my_account;
    }

    // Opens payment assistance through SSO unless a value is already stored for the reference date
    private void onReadMoreClicked(View view) {
        AccountReference accountReference = new AccountReference();
        // The reference comes from the profile's HEM settings from-plan value.
        accountReference.setReference(serviceContext.getHemSettings().getFromPlan());
        // The key is the first ten characters of the reference date; a date shorter than ten
        // characters makes substring throw.
        String referenceKey = accountReference.getReferenceDate().substring(0, 10);
        // The SSO URL is sent together with the account reference for token authorization; the
        // non-SSO URL is opened outside the app without it.
        if (serviceContext.getSecurityCode(referenceKey) == null) {
            String url = opco.getPaymentAssistanceSSOUrl();
            bus.post(new TokenAuthorizationResponseEvent(url, accountReference));
        } else {
            String url = opco.getPaymentAssistanceNonSSOUrl();
            bus.post(new LeavingAppUnauthenticatedEvent(url));
        }
    }
}
