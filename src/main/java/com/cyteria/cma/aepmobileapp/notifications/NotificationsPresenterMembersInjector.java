/*
 * Static setters that write each dependency of NotificationsPresenter straight into its
 * package-visible field, one method per dependency, each overwriting the current value. Replacing
 * serviceContext or preferences after construction does not reach the KitKat preference object,
 * which the presenter's constructor built from the earlier instances. The other checks read the
 * fields on every call, so they see the new values.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class NotificationsPresenterMembersInjector {
    private Provider<AccountStatusChecker> accountDetailsExtractorProvider;

    private Provider<TokenStore> alertNotificationPreferencesProvider;

    private Provider<Opco> opcoProvider;

    private Provider<TokenPreferences> preferencesProvider;

    private Provider<ScbPreferencesHelper> scbPreferencesHelperProvider;

    private Provider<UserProfile> serviceContextProvider;

    public static void injectAccountDetailsExtractor(NotificationsPresenter instance, AccountStatusChecker accountDetailsExtractor) {
        instance.accountDetailsExtractor = accountDetailsExtractor;
    }

    public static void injectAlertNotificationPreferences(NotificationsPresenter instance, TokenStore alertNotificationPreferences) {
        instance.alertNotificationPreferences = alertNotificationPreferences;
    }

    public static void injectOpco(NotificationsPresenter instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectPreferences(NotificationsPresenter instance, TokenPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectScbPreferencesHelper(NotificationsPresenter instance, ScbPreferencesHelper scbPreferencesHelper) {
        instance.scbPreferencesHelper = scbPreferencesHelper;
    }

    public static void injectServiceContext(NotificationsPresenter instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
