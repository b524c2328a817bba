/*
 * Static setters that assign the injected bus and user profile straight onto
 * BillingOverviewFragment's two @Inject fields, which are package-private in this package.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingOverviewFragmentMembersInjector {
    private Provider<UserProfile> serviceContextProvider;
    private Provider<EventBus> busProvider;

    public static void setServiceContext(
            BillingOverviewFragment instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void setBus(BillingOverviewFragment instance, EventBus bus) {
        instance.bus = bus;
    }
}
