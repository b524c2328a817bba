/*
 * Chooses between an SCB notice, a one-time alert for KitKat and older devices, and a modal list
 * of account notifications, then calls the drawer view to match. Dependencies come from the app
 * component in the constructor. Per-account timestamps in TokenStore limit each listed
 * notification to once per day. Building the list records the shown time as a side effect, so each
 * call that finds a notification due uses up that day's showing.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.content.Context;
import android.os.Build;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Decides which notifications are due and passes them to the view.
 */

public class NotificationsPresenter {
    @Inject
    TokenStore alertNotificationPreferences;

    @Inject
    AccountStatusChecker accountDetailsExtractor;

    @Inject
    ScbPreferencesHelper scbPreferencesHelper;

    @Inject
    Opco opco;

    @Inject
    UserProfile serviceContext;

    @Inject
    TokenPreferences preferences;

    protected KitKatAlertNotification kitKatAlertNotificationPreferences;

    protected DeviceInfo androidBuildVersionWrapper;
    private final DrawerPresenter.DrawerView view;

    /**
     * Injection must come first, because the KitKat preference object is built from the injected
     * profile and preferences.
     */
    public NotificationsPresenter(Context context, DrawerPresenter.DrawerView view) {
        UiUtils.appComponentOf(context).inject(this);
        this.view = view;
        kitKatAlertNotificationPreferences = new KitKatAlertNotification(serviceContext, preferences);
        androidBuildVersionWrapper = new DeviceInfo();
    }

    private AccountNumber getServiceData() {
        return serviceContext.getHemSettings();
    }

    private boolean shouldShowBelowThreshold() {
        return isDue(NotificationType.BELOW_THRESHOLD);
    }

    private boolean isNotTexasCustomer() {
        return !opco.isTexasCustomer();
    }

    private boolean shouldShowDisconnectPending() {
        return isDue(NotificationType.DISCONNECT_PENDING);
    }

    /**
     * True only on API level 19 or lower, and only until the alert is saved as dismissed.
     */
    private boolean shouldShowKitKatAlert() {
        return androidBuildVersionWrapper.getSdkVersion() <= Build.VERSION_CODES.KITKAT
                && !kitKatAlertNotificationPreferences.isSavedAsDismissed();
    }

    /**
     * A negative stored timestamp counts as never shown. Otherwise the notification is due only
     * when more than 86,400,000 ms have passed: last shown at 10:00 yesterday and now 10:30 gives
     * 88,200,000, so it is due; exactly 24 hours later is not, since the comparison is strict.
     */
    private boolean isDue(NotificationType alertNotification) {
        long lastShowTimestamp = alertNotificationPreferences
                .getTimestamp(getServiceData(), alertNotification);
        long nowTimestampMilliseconds = System.currentTimeMillis();

        return lastShowTimestamp < 0 ||
                TimeUnit.DAYS.toMillis(1) < nowTimestampMilliseconds - lastShowTimestamp;
    }

    private boolean shouldShowScbNotice() {
        return serviceContext.isScb()
                && !scbPreferencesHelper.isScbNoticeShown()
                && !opco.isTexasCustomer();
    }

    private void markShown(NotificationType alertNotification) {
        alertNotificationPreferences.recordTimestamp(getServiceData(), alertNotification);
    }

    /**
     * Checks run in priority order and at most one action happens: the SCB notice, then the KitKat
     * alert, then the list, which Texas customers never get on this path.
     */
    public void checkAndShow() {

        if (shouldShowScbNotice()) {
            view.showLoadingIndicator();
        } else if (shouldShowKitKatAlert()) {
                view.resetView();
        } else if (isNotTexasCustomer()){
            showNotificationList();
        }
    }

    public void showNotificationList() {
        List<NotificationType> notificationTypeList = buildNotificationList();

        if (!notificationTypeList.isEmpty()) {
            NotificationsModalParams notificationModalParams = new NotificationsModalParams(notificationTypeList);
            view.showNotificationModal(notificationModalParams);
        }
    }

    /**
     * Unlike checkAndShow, this skips the SCB and Texas checks.
     */
    public void refreshNotifications() {
        if (shouldShowKitKatAlert()) {
            view.resetView();
        } else {
            showNotificationList();
        }
    }

    //Builds a list of notifications that are due based on the account details
    public List<NotificationType> buildNotificationList() {

        List<NotificationType> notificationTypeList = new ArrayList<NotificationType>();

        // Disconnection takes precedence: low balance is checked only when the disconnection rule
        // is not met, so the list holds at most one type.
        if (accountDetailsExtractor.isDisconnectionRuleMet()) {
            if (shouldShowDisconnectPending()) {
                notificationTypeList.add(NotificationType.DISCONNECT_PENDING);
                // Recorded while the list is built, before the view shows anything, so a caller
                // that drops the list still starts the 24-hour wait.
                markShown(NotificationType.DISCONNECT_PENDING);
            }

        } else if (accountDetailsExtractor.hasLowBalance() && serviceContext.isDisabled()) {
            if (shouldShowBelowThreshold()) {
                notificationTypeList.add(NotificationType.BELOW_THRESHOLD);
                markShown(NotificationType.BELOW_THRESHOLD);
            }

        }

        return notificationTypeList;
    }

}
