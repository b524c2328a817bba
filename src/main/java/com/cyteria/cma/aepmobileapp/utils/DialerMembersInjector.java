/*
 * Static setters that assign an EventBus, an IntentFactory and a UriWrapper straight into the
 * matching fields of a PhoneDialer, one field per method; each call overwrites the field's earlier
 * value.
 */
package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class DialerMembersInjector {
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<EventBus> busProvider;
    private Provider<UriWrapper> uriWrapperProvider;

    public static void injectBus(PhoneDialer instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectIntentFactory(PhoneDialer instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectUriWrapper(PhoneDialer instance, UriWrapper uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
