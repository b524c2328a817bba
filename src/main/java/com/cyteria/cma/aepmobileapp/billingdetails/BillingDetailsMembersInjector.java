/*
 * Static setters that assign the five @Inject fields of a BillingDetailsView directly, one
 * unchecked assignment each. They rely on those fields staying package-private in this package,
 * and the Provider fields mirror the same five dependency types.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingDetailsMembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<EventBus> busProvider;

    private Provider<TokenPreferences> preferencesProvider;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    private Provider<UserProfile> serviceContextProvider;

    public static void setBuildConfigWrapper(BillingDetailsView instance,
                                             BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void setBus(BillingDetailsView instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void setCmaAccessibilityManager(BillingDetailsView instance,
                                                 CmaAccessibilityManager cmaAccessibilityManager) {
        instance.cmaAccessibilityManager = cmaAccessibilityManager;
    }

    public static void setPreferences(BillingDetailsView instance,
                                      TokenPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The UserProfile lands in the field named serviceContext, which BillingDetailsView reads for
     * the account and passes to the presenter and notification helper it builds in onViewCreated.
     */
    public static void setServiceContext(BillingDetailsView instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
