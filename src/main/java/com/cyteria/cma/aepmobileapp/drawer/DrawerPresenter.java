/*
 * Drives the drawer activity's view from event bus messages and from direct calls made by the
 * activity. It covers menu navigation locking, toolbar titles, the fingerprint enrollment overlay,
 * the notifications modal and account switching. A switch runs switchToAccount, then the account
 * subscriber calls back onAccountLoaded, then onOutageStatusResponse starts a fresh
 * DrawerActivityQtn with new DrawerParams. The opening of the notifications modal is held back
 * until no fingerprint enrollment is pending. Each overlay outcome (dismissed, canceled,
 * succeeded) then calls checkAndShow. close must be called to release both the bus registration in
 * the base presenter and the account subscriber.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import alerts.SwitchAccountErrorDialog;

import app.errors.ClosingAppDialog;

import app.notifications.config.NotificationType;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.account.SelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.SwitchAccount;
import com.cyteria.cma.aepmobileapp.bus.analytics.SwitchAccountComplete;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingDetailsNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.DismissFingerprintEnrollmentOverlayEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.PreviouslyEnrolledInFingerprintEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.DisableAccountSummaryAccountSubscriberEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.bus.navigation.UnsetBackPressedListenerEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.DisableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.EnableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DrawerMenuItem;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountPlaceholder;
import com.cyteria.cma.aepmobileapp.notifications.DismissNotificationModalEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalParams;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ServiceCallback;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrawerPresenter extends ActivityPresenter implements AccountHooks {
    private final DrawerView view;
    private final FingerprintEligibilityHelper fingerprintEligibilityHelper;
    private final NotificationsPresenter notificationsHelper;
    private com.cyteria.cma.aepmobileapp.AccountPresenterContract accountEventSubscriber;

    @Inject
    com.cyteria.cma.aepmobileapp.AccountPresenterFactory accountEventSubscriberFactory;

    @Inject
    UserProfile serviceContext;

    @Inject
    Opco opco;

    @Inject
    com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    com.cyteria.cma.aepmobileapp.preferences.TokenPreferences preferences;

    @Inject
    com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker accountDetailsExtractor;

    private ViewMultipleAccounts.NavigationMessage navigationMessage;

    private Account account;
    private DeeplinkDestination deeplink;

    /**
     * Holds the outage status and its timestamp from selectAccount; other components read or
     * change it through ExecutionRequestEvent.
     */
    drawerstate.DrawerState state = new drawerstate.DrawerState();

    @Inject
    com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics deeplinkAnalytics;

    public DrawerPresenter(Context context, EventBus bus, DrawerView view,
                           FingerprintEligibilityHelper fingerprintEligibilityHelper, NotificationsPresenter notificationsHelper) {
        super(bus, context, view);

        // Injection has to happen before the next statement, which reads the injected factory,
        // opco and serviceContext to build the account subscriber.
        UiUtils.appComponentOf(context).inject(this);

        this.view = view;
        this.fingerprintEligibilityHelper = fingerprintEligibilityHelper;

        accountEventSubscriber = accountEventSubscriberFactory.create(opco, bus, this,
                serviceContext, context);

        this.notificationsHelper = notificationsHelper;
    }
    /**
     * All four must hold. No refresh token is stored yet, the overlay was not shown before,
     * fingerprint hardware exists, and a fingerprint is enrolled on the device. For example, with
     * a stored token the method returns false whatever the hardware state.
     */
    private boolean shouldShowFingerprintEnrollment() {
        return !fingerprintEligibilityHelper.isFingerprintRefreshTokenStored()
                && !fingerprintEligibilityHelper.isFingerprintOverlayShown()
                && fingerprintEligibilityHelper.isHardwareDetected()
                && fingerprintEligibilityHelper.isFingerprintEnrolled();
    }

    private void showFingerprintEnrollmentIfEligible() {
        if (shouldShowFingerprintEnrollment()) {
            view.showFingerprintEnrollmentPrompt();
        }
    }

    private boolean isFeatureFlagEnabled() {
        // Returns whatever the remote config wrapper reports for a window of 8 days; this result
        // alone is enough to show the account section for non-Texas customers.
        return firebaseRemoteConfigWrapper.isWithinWindowDays(8);
    }

    private void dismissOverlay() {
        view.dismissFingerprintOverlay();
    }

    private boolean hasDeeplink(@NonNull DrawerParams params) {
        // A route whose menu item is NO_OP counts as no deeplink; the route itself must be
        // non-null.
        return params.getDeeplinkRoute().getDrawerMenuItem() != DrawerMenuItem.NO_OP;
    }

    /**
     * True while the view blocks navigation or the enrollment prompt would still be shown; in that
     * case the account-loaded event skips the notifications check.
     */
    private boolean isEnrollmentPending() {
        return view.isNavigationBlocked()
                || shouldShowFingerprintEnrollment();
    }

    private boolean isPreviouslyEnrolled() {
        return fingerprintEligibilityHelper.isFingerprintRefreshTokenStored();
    }

    private void postPreviouslyEnrolledEvent()  {
        if (this.isPreviouslyEnrolled()) {
            bus.post(new PreviouslyEnrolledInFingerprintEvent());
        }
    }
    public void openAccountSelection() {
        view.showDialog(new ClosingAppDialog());
    }

    /**
     * Null params are ignored; otherwise the selected account is broadcast, and its outage status
     * and timestamp are kept in state.
     */
    public void selectAccount(DrawerParams params) {
        if (params != null) {
            bus.post(new SelectedAccountEvent(params.getAccount()));
            state.setOutageStatus(params.getOutageStateResponse());
            state.setStatusDate(params.getLastOutageResponseTimestamp());
        }
    }

    /**
     * Needs both params and an account; otherwise the view is left unchanged.
     */
    public void updateAccountDisplay(DrawerParams params) {
        if (params != null && params.getAccount() != null) {
            view.onServiceResult(params.getAccount());
        }
    }

    /**
     * Hides the loading indicator first so that the switch error dialog is not shown under a
     * spinner.
     */
    @Override
    public void onAccountError() {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new SwitchAccountErrorDialog()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkDestination deeplink) {
        // Kept for onOutageStatusResponse, which reads account without a null check, so this
        // callback must arrive first.
        this.account = account;
        this.deeplink = deeplink;
    }

    /**
     * Posts the previously-enrolled event when a fingerprint token is stored and shows the
     * enrollment prompt when the device is eligible.
     */
    public void checkFingerprintPrompts() {
        postPreviouslyEnrolledEvent();
        showFingerprintEnrollmentIfEligible();
    }

    /**
     * A deeplink's initial title and menu item take priority; without one, the drawer helper's
     * default title and item are used. params must be non-null.
     */
    public void applyToolbarTitle(DrawerParams params, DrawerHelper drawerHelper) {
        if (hasDeeplink(params)) {
            deeplinkAnalytics.logDeeplink(params.getDeeplinkRoute());
            view.setTitle(params.getDeeplinkRoute().getDrawerMenuItem().getInitialMenuTitleId());
            view.selectMenuItem(params.getDeeplinkRoute().getDrawerMenuItem().getInitialMenuItemId());
        } else {
            view.setTitle(drawerHelper.getTitleResId());
            view.selectMenuItem(drawerHelper.getDrawerItemId());
        }
    }

    /**
     * Texas customers never see a change here. For others, the section shows when (hasAccount and
     * the account has an alert) or the remote window flag is on. For example, hasAccount false
     * with the flag on still shows it.
     */
    public void updateAccountMenu(boolean hasAccount) {
        if (!opco.isTexasCustomer()) {
            if ((hasAccount && accountDetailsExtractor.hasAlert())
                    || isFeatureFlagEnabled()) {
                view.showAccountSection();
            } else {
                view.hideAccountSection();
            }
        }
    }

    public drawerstate.DrawerState getState() {
        return state;
    }

    public void openSettings() {
        view.selectMenuItem(R.id.drawer_settings_item);
    }

    /** The drawer header's manage button: the electric accounts screen. */
    public void manageAccounts() {
        // Records the ViewMultipleAccounts analytics before the activity start is requested.
        openMultipleAccounts();
        bus.post(new StartNewActivityEvent(ManageElectricAccountsActivityQtn.class));
    }

    public void setMenuNavigationEnabled(boolean enabled) {
        if (enabled) {
            view.enableMenuNavigation();
        } else {
            view.disableMenuNavigation();
        }
    }

    public void openMultipleAccounts() {
        // navigationMessage stays null until a NavigationUpdateEvent has arrived.
        trackAnalytics(new ViewMultipleAccounts(navigationMessage));
    }
    /**
     * Tracks the switch and tells the account summary subscriber to stop reacting. It then opens
     * this presenter's own subscriber and loads the account with the switch flag set, the security
     * code dismissed and no deeplink. Results come back through onAccountLoaded or onAccountError.
     */
    public void switchToAccount(String accountNumber) {
        trackAnalytics(new SwitchAccount(accountNumber));
        bus.post(new DisableAccountSummaryAccountSubscriberEvent());
        accountEventSubscriber.open();
        accountEventSubscriber.loadAccountWithSwitch(accountNumber,
                com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand.DISMISS,
                com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes.NO_DEEPLINK, true);
    }

    @Override
    public void close() {
        super.close();
        // The base close runs first, then the account subscriber opened in switchToAccount is
        // closed.
        accountEventSubscriber.close();
    }

    @Subscribe
    public void onBillingDetailsNavigationEvent(BillingDetailsNavigationEvent event) {
        view.showBillingDetails();
    }

    @Subscribe
    public void onDisableMenuNavEvent(DisableMenuNavEvent event) {
        view.disableMenuNavigation();
    }

    @Subscribe
    public void onDismissFingerprintEnrollmentOverlayEvent(DismissFingerprintEnrollmentOverlayEvent event) {
        // Dismissing the overlay ends the pending enrollment, so the notifications check held back
        // earlier runs now.
        dismissOverlay();
        notificationsHelper.checkAndShow();
    }

    @Subscribe
    public void onDismissNotificationModalEvent(@NonNull DismissNotificationModalEvent event) {
        // SCB notification modals refresh the notifications; any other modal type opens the
        // notification list, except for Texas customers, who get nothing.
        if (event.getNotificationModalType() == NotificationType.SCB_NOTIFICATION) {
            notificationsHelper.refreshNotifications();
        } else if(!opco.isTexasCustomer()) {
            notificationsHelper.showNotificationList();
        }
    }

    @Subscribe
    public void onEnableMenuNavEvent(EnableMenuNavEvent event) {
        view.enableMenuNavigation();
    }

    @Subscribe
    public void onExecutionRequestEvent(@NonNull ExecutionRequestEvent<drawerstate.DrawerState> event) {
        // Lets another component run its action against this presenter's DrawerState instance.
        event.execute(this.state);
    }

    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent event) {
        // The current session's refresh token is handed off for saving, so later fingerprint
        // logins can use it. The overlay then closes and the notifications check runs.
        String token = serviceContext.getAuthentication().getRefreshToken();
        bus.post(new SaveRefreshTokenForFingerprintAuthenticationEvent(token));
        trackAnalytics(new tracking.FingerprintAuthenticationSuccess());
        dismissOverlay();
        notificationsHelper.checkAndShow();
    }

    @Subscribe
    public void onInitialAccountDataLoadedEvent(com.cyteria.cma.aepmobileapp.myaccount.AccountRefreshEvent event) {
        // The check is skipped while enrollment is pending; the overlay handlers run it once the
        // prompt is resolved.
        if (!isEnrollmentPending()) {
            notificationsHelper.checkAndShow();
        }
    }

    @Subscribe
    public void onMenuItemNavigationEvent(@NonNull MenuItemNavigationEvent event) {
        view.selectMenuItem(event.getMenuItemId());
    }

    @Subscribe
    public void onNavigationUpdateEvent(@NonNull NavigationUpdateEvent event) {
        // Stored for the next ViewMultipleAccounts analytics event.
        this.navigationMessage = event.getNavigationMessage();
    }

    @Override
    @Subscribe
    public void onOutageStatusResponse(OutageStateResponse outageStateResponse, Date accountBalance) {
        bus.post(new SwitchAccountComplete(account.getAccountNumber()));
        DrawerParams params = DrawerParams.builder()
                .outageStateResponse(outageStateResponse)
                .lastOutageResponseTimestamp(accountBalance)
                .account(account)
                .deeplinkRoute(deeplink)
                .build();
        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, params, true, true));
    }

    @Subscribe
    public void onRegisterFingerprintCanceledEvent(RegisterFingerprintCanceledEvent event) {
        dismissOverlay();
        notificationsHelper.checkAndShow();
    }

    @Subscribe
    public void onSCBBillingHistoryNavigationEvent(MyAccountPlaceholder event) {
        view.showSCBBillingHistory();
    }

    @Subscribe
    public void onSetToolbarTitleEvent(@NonNull SetToolbarTitleEvent event) {
        this.view.setTitle(event.getTitleId());
    }

    @Subscribe
    public void onUnsetBackPressedListenerEvent(UnsetBackPressedListenerEvent event) {
        view.clearBackPressedListener();
    }

    /**
     * Operations the presenter calls on the drawer activity; isNavigationBlocked feeds
     * isEnrollmentPending.
     */
    public interface DrawerView extends ActivityPresenter.View2, ServiceCallback {
        void hideAccountSection();

        void showAccountSection();
        boolean isNavigationBlocked();

        void resetView();

        void dismissFingerprintOverlay();

        void setTitle(@StringRes int titleResourceId);

        void showFingerprintEnrollmentPrompt();

        void selectMenuItem(@IdRes int menuItemId);

        void clearBackPressedListener();
        void showLoadingIndicator();
        void showNotificationModal(NotificationsModalParams params);
        void showSCBBillingHistory();
        void showBillingDetails();
        void disableMenuNavigation();
        void enableMenuNavigation();
    }

    /**
     * Builds the presenter with a NotificationsPresenter that shares the same view, so
     * notification modals are shown through the drawer view.
     */
    public static class DrawerPresenterFactory {
        DrawerPresenter create(BaseActivity ctx,
                               EventBus bus,
                               FingerprintEligibilityHelper fingerprintEligibilityHelper,
                               DrawerView view) {
            return new DrawerPresenter(
                    ctx,
                    bus,
                    view,
                    fingerprintEligibilityHelper,
                    new NotificationsPresenter(ctx, view)
            );
        }
    }
}
