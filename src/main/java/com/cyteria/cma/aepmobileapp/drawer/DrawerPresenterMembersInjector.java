/*
 * Static setters that assign each of DrawerPresenter's seven injected fields on an existing
 * instance, one method per field. They write the package-private fields directly, so this class
 * has to stay in the same package. The Provider fields are declared here, but no shown method
 * reads them.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class DrawerPresenterMembersInjector {
    private Provider<UserProfile> serviceContextProvider;
    private Provider<AccountPresenterFactory> accountEventSubscriberFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;
    private Provider<TokenPreferences> preferencesProvider;
    private Provider<com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker> accountDetailsExtractorProvider;
    private Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;
    /**
     * The presenter reads this factory only in its constructor, so setting it afterwards does not
     * replace the account subscriber that was already created.
     */
    public static void injectAccountEventSubscriberFactory(DrawerPresenter instance, AccountPresenterFactory accountEventSubscriberFactory) {
        instance.accountEventSubscriberFactory = accountEventSubscriberFactory;
    }

    public static void injectDeeplinkAnalytics(DrawerPresenter instance, DeeplinkAnalytics deeplinkAnalytics) {
        instance.deeplinkAnalytics = deeplinkAnalytics;
    }

    public static void injectAccountDetailsExtractor(DrawerPresenter instance, com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker accountDetailsExtractor) {
        instance.accountDetailsExtractor = accountDetailsExtractor;
    }

    public static void injectPreferences(DrawerPresenter instance, TokenPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectFirebaseRemoteConfigWrapper(DrawerPresenter instance, com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper firebaseRemoteConfigWrapper) {
        instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
    }

    /**
     * opco is read in the constructor when the account subscriber is built and again in later
     * Texas checks, so a late change affects only those later checks.
     */
    public static void injectOpco(DrawerPresenter instance, Opco opco) {
        instance.opco = opco;
    }

    /**
     * serviceContext is passed to the account subscriber at construction and is read again when
     * fingerprint authentication succeeds, to get the refresh token.
     */
    public static void injectServiceContext(DrawerPresenter instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
