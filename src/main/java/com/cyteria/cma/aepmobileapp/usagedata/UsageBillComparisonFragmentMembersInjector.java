/*
 * Static setters that write each of the fragment's four @Inject dependencies straight into its
 * fields, one setter per field. They compile only because those fields are package-private and
 * this class is in the same package. The class also declares Provider fields for the bus, opco,
 * build config wrapper, account view, preferences, intent factory, user profile and token store.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UsageBillComparisonFragmentMembersInjector {

    public static void injectOpco(UsageBillComparisonFragment instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectMutableServiceContext(UsageBillComparisonFragment instance, AccountView mutableServiceContext) {
        instance.mutableServiceContext = mutableServiceContext;
    }

    public static void injectPreferences(UsageBillComparisonFragment instance, TokenPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectAlertNotificationPreferences(UsageBillComparisonFragment instance, TokenStore alertNotificationPreferences) {
        instance.alertNotificationPreferences = alertNotificationPreferences;
    }

    /**
     * opco has two Provider fields, opcoProvider and opcoProvider2.
     */
    private Provider<EventBus> busProvider;

    private Provider<Opco> opcoProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<AccountView> mutableServiceContextProvider;

    private Provider<TokenPreferences> preferencesProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<Opco> opcoProvider2;

    private Provider<TokenStore> alertNotificationPreferencesProvider;
}
