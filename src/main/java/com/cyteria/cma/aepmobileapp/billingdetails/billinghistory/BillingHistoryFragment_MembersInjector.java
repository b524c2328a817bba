/*
 * Static setters that write each injected dependency straight into BillingHistoryFragment's
 * package-private fields. onCreateView triggers injection through the activity's app component,
 * which must finish before the presenter is created from the bus and serviceContext. Each method
 * assigns one field and does nothing else.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingHistoryFragment_MembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<EventBus> busProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<UserProfile> serviceContextProvider;

    /**
     * The parameter receives the BillingHistoryFragment being filled; the same pattern repeats for
     * the bus, intent factory, service context and URI wrapper.
     */
    public static void injectBuildConfigWrapper(BillingHistoryFragment modalPopup,
                                                BuildConfigWrapper buildConfigWrapper) {
        modalPopup.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectBus(BillingHistoryFragment modalPopup, EventBus bus) {
        modalPopup.bus = bus;
    }

    public static void injectIntentFactory(BillingHistoryFragment modalPopup, IntentFactory intentFactory) {
        modalPopup.intentFactory = intentFactory;
    }

    public static void injectServiceContext(BillingHistoryFragment modalPopup, UserProfile serviceContext) {
        modalPopup.serviceContext = serviceContext;
    }
    public static void injectUriWrapper(BillingHistoryFragment modalPopup, UriWrapper uriWrapper) {
        modalPopup.uriWrapper = uriWrapper;
    }
}
