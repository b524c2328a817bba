/*
 * Writes the injected Opco, event bus and user profile straight into a ReportHazardFragment's
 * package-private fields, which works only because it shares that class's package. All three must
 * be filled before onViewCreated, which uses each of them.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportHazardFragmentMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<EventBus> busProvider;

    public static void injectOpco(ReportHazardFragment instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectBus(ReportHazardFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ReportHazardFragment instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
