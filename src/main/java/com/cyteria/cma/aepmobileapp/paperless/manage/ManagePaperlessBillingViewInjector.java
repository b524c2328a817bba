/*
 * Static helpers that set ManagePaperlessBillingView's package-private injected fields, bus and
 * serviceContext, directly on a given instance. Each call overwrites the previous value.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManagePaperlessBillingViewInjector {
    private Provider<EventBus> busProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void injectBus(ManagePaperlessBillingView instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ManagePaperlessBillingView instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
