/*
 * Static setters that each assign one dependency straight onto a ScbBillingHistoryView field. This
 * works because the view's injected fields are package-private and share this package. There are
 * nine setters, one for each of the view's nine @Inject fields. buildConfigWrapper is the only
 * field the view creates itself, and no setter covers it.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each Provider field matches one of the view's injected fields by type.
 */
public final class ScbBillingHistoryViewMembersInjector {
    private Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory> billingHistoryAdapterFactoryProvider;
    private Provider<ContextCompatWrapper> contextCompatWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<ScbBillingHistoryPresenter.PresenterFactory> presenterFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<LinearLayoutManagerFactory> linearLayoutManagerFactoryProvider;

    public static void setOpco(ScbBillingHistoryView instance, Opco opco) {
        instance.opco = opco;
    }

    /**
     * The view reads the presenter factory only in onCreateView, so a factory set after that is
     * never used.
     */
    public static void setPresenterFactory(
            ScbBillingHistoryView instance, ScbBillingHistoryPresenter.PresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void setServiceContext(ScbBillingHistoryView instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

    /**
     * Overwrites without checks. The presenter already built keeps the bus it was given, so only
     * the view's own posts and the adapter created afterwards see the new bus.
     */
    public static void setBus(ScbBillingHistoryView instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void setIntentFactory(ScbBillingHistoryView instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void setLinearLayoutManagerFactory(
            ScbBillingHistoryView instance,
            LinearLayoutManagerFactory linearLayoutManagerFactory) {
        instance.linearLayoutManagerFactory = linearLayoutManagerFactory;
    }

    public static void setContextCompatWrapper(
            ScbBillingHistoryView instance,
            ContextCompatWrapper contextCompatWrapper) {
        instance.contextCompatWrapper = contextCompatWrapper;
    }

    public static void setBillingHistoryAdapterFactory(
            ScbBillingHistoryView instance,
            BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory) {
        instance.billingHistoryAdapterFactory = billingHistoryAdapterFactory;
    }

    public static void setUriWrapper(ScbBillingHistoryView instance, UriWrapper uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
