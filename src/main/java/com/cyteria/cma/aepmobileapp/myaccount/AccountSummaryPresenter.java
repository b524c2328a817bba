/*
 * Abstract presenter behind the account summary screen, with the subclass chosen by the nested
 * factory from the profile's scb and disabled flags. Its constructor injects dependencies, then
 * builds an account event subscriber that receives this presenter as its callback. Payment actions
 * show a loading indicator and request payment rules; the rules response events then hide it and
 * open either the edit-payment screen for a remembered item or the pay-bill screen. Loaded
 * balances and a loaded flag go into the shared DrawerState, and that flag decides whether a
 * resume reloads through the subscriber or re-renders the cached account.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.AccountPresenterContract;
import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.ActivityFragment;
import com.cyteria.cma.aepmobileapp.bus.analytics.PayBill;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.drawer.DisableAccountSummaryAccountSubscriberEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.UpdateOutageStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcceptTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcknowledgeTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkFlag;
import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkOption;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.deeplinking.DrawerMenuItem;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.utils.ScheduledPaymentPresenter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import payment.PaymentItem;

import java.util.Date;

import javax.inject.Inject;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AccountSummaryPresenter extends BasePresenter implements
        AccountHooks, ScheduledPaymentPresenter {

    /**
     * Not injected: the constructor builds it on the presenter's own bus, after injection has run.
     */
    ApiRequestRouter apiRequestRouter;
    @Inject
    AccountPresenterFactory accountEventSubscriberFactory;
    @Inject
    TokenStore alertNotificationPreferences;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;
    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;
    /**
     * Written only to clear the pending payment amount once it has been shown; reads go through
     * serviceContext.
     */
    @Inject
    AccountView mutableServiceContext;
    @Inject
    Opco opco;
    @Inject
    TokenPreferences preferences;
    /**
     * Source of the current account, pending payment amount, account number, and the eligible,
     * disabled and scb flags read throughout.
     */
    @Inject
    UserProfile serviceContext;

    /**
     * Shared drawer state. It holds the loaded flag that resumeAccountSummary branches on, the
     * balances stored after each load, and the payment history handed to the activity screen.
     */
    protected DrawerState state;
    protected AccountSummaryView view;
    private Context context;
    /**
     * Built per presenter from the injected factory, with this presenter passed in. It is opened
     * and closed along with the presenter, and it is also closed on the disable event.
     */
    AccountPresenterContract eventSubscriber;
    /**
     * Kept for subclasses. It is built from serviceContext, so it can only be created after
     * injection.
     */
    protected AccountStatusChecker accountDetailsExtractor;
    /**
     * Payment item remembered between confirmSchedule and the payment-rules response.
     * proceedToPayment opens the edit screen when it is set and the pay-bill screen when it is
     * null. makeAdditionalPayments clears it so an earlier item does not carry over.
     */
    private PaymentItem servicePayment;

    /**
     * Callbacks the screen implements; the presenter pushes data and navigation through them and
     * never reads anything back.
     */
    interface AccountSummaryView {
        void hideLoadingIndicator();

        void showGenericError();

        void showErrorMessage(String message);

        void showEmptyState();

        void setAccessibilityLabel(String accessibilityDescription);

        /**
         * Draws total and portion into the text view named by the id; the calls below pass
         * R.id.amount_due or R.id.past_due_amount.
         */
        void setAmountText(Double total, Double portion, int greyTextViewId);

        void navigateTo(Class<? extends Fragment> targetFragmentClass);

        void showAccountHeader(Account account);

        void showAccountDetails(Account accountDetailsPresenter);
    }

    /**
     * Order matters: injection must run first, because the subscriber and the status checker are
     * built from injected fields that are null before it.
     */
    public AccountSummaryPresenter(Context context, AccountSummaryView view, DrawerState state,
                                   EventBus bus) {
        super(bus);

        UiUtils.applicationOf(context)
                .getApplicationComponent().inject(this);

        this.context = context;
        this.state = state;
        this.view = view;
        this.eventSubscriber = accountEventSubscriberFactory.create(opco, bus, this,
                serviceContext, context
        );
        this.accountDetailsExtractor = new AccountStatusChecker(serviceContext);
        this.apiRequestRouter = new ApiRequestRouter(bus);
    }

    // Adds the pending balance to the amounts shown, then clears it.
    private void refreshAmountDue() {
        // Without a pending amount, neither amount view is touched here.
        if (serviceContext.getCurrentPaymentAmount() != null) {
            // Example: balance text "1,234.50" becomes 1234.50 once commas are stripped; with a
            // pending 100.0, the amount-due view gets total 1334.50 and portion 1234.50. Text that
            // is still not numeric makes Double.valueOf throw NumberFormatException.
            String dueStringFull = serviceContext.getAccount().toAccountSummary().getBalanceDue()
                    .replaceAll(",", "");
            Double totalAmountDue = serviceContext.getCurrentPaymentAmount() + Double.valueOf(dueStringFull);
            view.setAmountText(totalAmountDue, Double.valueOf(dueStringFull), R.id.amount_due);

            // Past-due is redrawn only when the account has one, adding the same pending amount.
            // For example, 40.0 past due plus 100.0 gives total 140.0 with portion 40.0.
            if (serviceContext.getAccount().getPastDueAmount() != null) {
                Double totalAmountPastDue = serviceContext.getAccount().getPastDueAmount() + serviceContext.getCurrentPaymentAmount();
                Double pastDueAmount = serviceContext.getAccount().getPastDueAmount();
                view.setAmountText(totalAmountPastDue, pastDueAmount, R.id.past_due_amount);
            }
        }
        // Runs whether or not an amount was pending, so a pending amount is added to the display
        // at most once.
        mutableServiceContext.setCurrentPaymentAmount(null);
    }

    /**
     * Account number holder used to reload the account on resume.
     */
    private AccountNumber getAccountDetails() {
        return serviceContext.getHemSettings();
    }

    /**
     * Records the pay-bill analytics event with the disabled flag before posting the start event.
     * The notification pay-now path starts the same screen without analytics.
     */
    private void startPayBillActivity() {
        trackAnalytics(new PayBill("account_summary", serviceContext.isDisabled()));
        bus.post(new StartNewActivityEvent<>(PayBillActivityQtn.class));
    }

    /**
     * Common end of both payment-rules responses: hides the indicator shown when the request
     * began, then picks the screen from servicePayment.
     */
    private void proceedToPayment() {
        bus.post(new HideLoadingIndicatorEvent());

        if (servicePayment != null) {
            bus.post(
                    new StartNewActivityEvent<>(PayBillByFreeACHEditPaymentActivityQtn.class, null, servicePayment));
        } else {
            startPayBillActivity();
        }
    }

    /**
     * Re-renders the cached account through the same path as a fresh load, with a destination that
     * asks for no deep-link action.
     */
    private void openAccountSummary() {
        onAccountLoaded(serviceContext.getAccount(),
                new DeeplinkDestination(DrawerMenuItem.NO_OP, DeepLinkFlag.NONE,
                        DeepLinkOption.NONE));
    }

    /**
     * With an item: shows the loading indicator, remembers the item and requests rules with false;
     * the response then opens the edit screen. Without an item: opens the activity screen only
     * when the account has payment history, and otherwise does nothing.
     */
    @Override
    public void confirmSchedule(PaymentItem paymentItem) {
        if (paymentItem != null) {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));
            servicePayment = paymentItem;
            apiRequestRouter.requestPaymentRules(false);
        } else {
            if (serviceContext.getAccount().getPaymentHistory() != null) {
                state.setPaymentHistory(serviceContext.getAccount().getPaymentHistory());
                view.navigateTo(ActivityFragment.class);
            }
        }
    }

    @Override
    public void close() {
        super.close();
        eventSubscriber.close();
    }

    /**
     * Eligible profiles go straight to pay-bill. All others clear servicePayment and request rules
     * with true, so the response opens pay-bill rather than the edit screen.
     */
    @Override
    public void makeAdditionalPayments() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));

        if (serviceContext.isEligible()) {
            trackAnalytics(new PayBill("account_summary", serviceContext.isDisabled()));
            bus.post(new StartNewActivityEvent<>(PayBillActivityQtn.class));
        } else {
            servicePayment = null;
            apiRequestRouter.requestPaymentRules(true);
        }
    }

    /**
     * A failed load hides the indicator and falls back to showing the cached account.
     */
    @Override
    public void onAccountError() {
        bus.post(new HideLoadingIndicatorEvent());
        openAccountSummary();
    }

    /**
     * bindAccount lets the subclass prepare before the view draws. refreshAmountDue runs after the
     * details are shown, so its amount text is applied last.
     */
    @Override
    public void onAccountLoaded(Account account, DeeplinkDestination deepLinkDestination) {
        bindAccount(account);
        view.showAccountDetails(account);
        view.showAccountHeader(account);
        refreshAmountDue();
        state.setBalanceDue(String.valueOf(account.getBalanceDue()));
        // String.valueOf stores a missing past-due amount as the text "null".
        state.setPastDueAmount(String.valueOf(account.getPastDueAmount()));
        // Set before the maintenance check; resumeAccountSummary uses this flag to choose a reload
        // over cached rendering.
        state.setAccountLoaded(true);
        firebaseRemoteConfigWrapper.showMaintenanceIfDue(state, context);
    }

    /**
     * After a load, resuming reloads by account number through the subscriber. Before any load, it
     * draws the cached account and posts AccountRefreshEvent.
     */
    public void resumeAccountSummary() {
        if (state.isAccountLoaded()) {
            AccountNumber accountDetails1 = getAccountDetails();
            eventSubscriber.loadAccount(accountDetails1.getAccountNumberValue(),
                    DeeplinkRoutes.NO_DEEPLINK
            );
        } else {
            openAccountSummary();
            bus.post(new AccountRefreshEvent());
        }
    }

    /**
     * The two terms errors and the paperless enrollment event all fall back to the plain pay-bill
     * screen, with analytics.
     */
    @Subscribe
    public void onAcceptTermsErrorEvent(AcceptTermsErrorEvent acceptTermsErrorEvent) {
        startPayBillActivity();
    }

    @Subscribe
    public void onAcknowledgeTermsErrorEvent(
            AcknowledgeTermsErrorEvent acknowledgeTermsErrorEvent) {
        startPayBillActivity();
    }

    /**
     * Closes only the subscriber; the presenter's own close is not called, and open() reopens the
     * subscriber.
     */
    @Subscribe
    public void onDisableAccountSummaryAccountSubscriberEvent(
            DisableAccountSummaryAccountSubscriberEvent disableAccountSummaryAccountSubscriberEvent) {
        eventSubscriber.close();
    }

    @Subscribe
    public void onNotEnrolledInPaperlessEvent(
            NotEnrolledInPaperlessEvent notEnrolledInPaperlessEvent) {
        startPayBillActivity();
    }

    @Subscribe
    public void onNotificationPayNowEvent(NotificationPayNowEvent notificationPayNowEvent) {
        bus.post(new StartNewActivityEvent<>(PayBillActivityQtn.class));
    }

    /**
     * Hides the indicator, then rebroadcasts the state and time as UpdateOutageStatusEvent for
     * other listeners.
     */
    @Override
    public void onOutageStatusResponse(OutageStateResponse outageStateResponse, Date updatedAt) {
        bus.post(new HideLoadingIndicatorEvent());

        bus.post(new UpdateOutageStatusEvent(outageStateResponse, updatedAt));
    }

    /**
     * Both response types lead to the same step, so either one finishes the payment flow.
     */
    @Subscribe
    public void onPaymentRulesOracleResponseEvent(
            PaymentRulesOracleResponseEvent paymentRulesOracleResponseEvent) {
        proceedToPayment();
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent paymentRulesResponseEvent) {
        proceedToPayment();
    }

    /**
     * Mirrors close(): the base class opens first, then the subscriber.
     */
    @Override
    public void open() {
        super.open();
        eventSubscriber.open();
    }

    public void navigateToAccountSummary() {
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.ACCOUNT_SUMMARY));
    }

    /**
     * Joins fixed words with profile data, for example "My Account for <full name> <described
     * street> account number <formatted number>". The account number comes from serviceContext,
     * not from the passed account.
     */
    public String buildAccessibilityDescription(@NonNull Account account) {
        String s = "My Account" + " for " + account.toAccountView().getFullName() + " ";
        s += cmaAccessibilityManager.describe(account.getPremiseStreet());
        s += " account number " + serviceContext.getHemSettings()
                .formatWithCheckDigit();
        return s;
    }

    /**
     * Subclass hooks: bindAccount runs at the start of every load, and the others supply header
     * text and title strings.
     */
    abstract public void bindAccount(Account account);
    abstract public String getHeaderText(Account account);
    @StringRes
    abstract public int getTitleResId();
    @StringRes
    abstract public int getSubtitleResId();

    static class AccountSummaryPresenterFactory {
        // Picks the presenter variant from the account's state.
        AccountSummaryPresenter create(Context context, AccountSummaryView view, DrawerState state,
                                       EventBus bus, Opco opco, @NonNull UserProfile serviceContext,
                                       BuildConfigWrapper buildConfig,
                                       TokenPreferences tokenPreferences) {
            // Checks run in order, so a profile that is both scb and disabled gets
            // BillingHistoryPresenter; only a profile with neither flag yields
            // AmountDueHistoryPresenter.
            if (serviceContext.isScb()) {
                return new BillingHistoryPresenter(context, view, state, bus);
            } else if (serviceContext.isDisabled()) {
                return new PaymentHistoryPresenter(context, view, state, bus);
            } else {
                return new AmountDueHistoryPresenter(context, view, state, bus);
            }
        }
    }
}
