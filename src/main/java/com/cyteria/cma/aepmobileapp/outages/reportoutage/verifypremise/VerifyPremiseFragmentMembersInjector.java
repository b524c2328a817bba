/*
 * Static helpers that write the bus and user profile straight into a VerifyPremiseFragment's
 * package-visible injected fields, one method per field. They can do this because they share the
 * fragment's package.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VerifyPremiseFragmentMembersInjector{
    private Provider<EventBus> busProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void injectBus(VerifyPremiseFragment instance, EventBus bus) {
        instance.bus = bus;
    }
    public static void injectServiceContext(VerifyPremiseFragment instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

}
