/*
 * Static setters that assign an EventBus and an Opco straight into a CallLinkBinder's
 * package-visible injected fields, one field per method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class CallLinkBinderMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;

    public static void injectBus(CallLinkBinder instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectOpco(CallLinkBinder instance, Opco opco) {
        instance.opco = opco;
    }
}
