/*
 * Writes the injected event bus and user profile straight into a ConfirmationFragment's
 * package-private fields, which it can do only because it lives in the same package as that class.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationFragmentMembersInjector {

    private Provider<UserProfile> serviceContextProvider;
    private Provider<EventBus> busProvider;

    public static void injectBus(ConfirmationFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ConfirmationFragment instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
