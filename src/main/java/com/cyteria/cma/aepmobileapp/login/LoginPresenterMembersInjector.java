/*
 * Supplies LoginPresenter's @Inject fields through one static setter per field, writing straight
 * into the instance. Direct assignment works because the injector sits in the same package and
 * those fields are package-private. The setters can run in any order. All of them must run before
 * eventSubscriberFactory.create in the presenter's constructor reads the injected values.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class LoginPresenterMembersInjector {
    private Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<Opco> opcoProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<AccountView> mutableServiceContextProvider;
    private Provider<AccountPresenterFactory> eventSubscriberFactoryProvider;
    private Provider<TokenPreferences> preferencesProvider;
    private Provider<MessageDigestWrapper> sha1MessageDigestWrapperProvider;
    private Provider<CryptoHelper> cryptoHelperProvider;

    public static void injectBuildConfigWrapper(LoginPresenter instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectCrashlyticsWrapper(LoginPresenter instance, CrashlyticsWrapper crashlyticsWrapper) {
        instance.crashlyticsWrapper = crashlyticsWrapper;
    }

    public static void injectOpco(LoginPresenter instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectServiceContext(LoginPresenter instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectMutableServiceContext(LoginPresenter instance, AccountView mutableServiceContext) {
        instance.mutableServiceContext = mutableServiceContext;
    }

    /**
     * Must be set before the constructor's create call, together with injectOpco and
     * injectServiceContext, which supply the other values create reads.
     */
    public static void injectEventSubscriberFactory(LoginPresenter instance, AccountPresenterFactory eventSubscriberFactory) {
        instance.eventSubscriberFactory = eventSubscriberFactory;
    }

    public static void injectPreferences(LoginPresenter instance, TokenPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectSha1MessageDigestWrapper(LoginPresenter instance, MessageDigestWrapper sha1MessageDigestWrapper) {
        instance.sha1MessageDigestWrapper = sha1MessageDigestWrapper;
    }

    /**
     * cryptoHelper is used only after a password login, to delete and recreate the fingerprint
     * key.
     */
    public static void injectCryptoHelper(LoginPresenter instance, CryptoHelper cryptoHelper) {
        instance.cryptoHelper = cryptoHelper;
    }
}
