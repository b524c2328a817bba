/*
 * Static helpers that set the in-person presenter's bus, Opco and user profile by assigning its
 * fields directly. This works because those fields are package-private and this class sits in the
 * same package.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InPersonMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<EventBus> busProvider;

    public static void injectBus(InPersonPresenter instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectOpco(InPersonPresenter instance, Opco opco) {
        instance.opco = opco;
    }

    /**
     * The user profile is stored in the presenter's field named serviceContext.
     */
    public static void injectServiceContext(InPersonPresenter instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
