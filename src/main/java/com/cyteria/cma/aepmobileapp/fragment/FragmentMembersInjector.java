/*
 * Static setters that write each injected dependency straight onto a BaseInjectableFragment, one
 * setter per field; being in the same package lets them reach its protected fields as well as the
 * public ones. Each setter only assigns, so passing null clears that field. The instance Provider
 * fields cover the same five dependency types.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FragmentMembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void setBuildConfigWrapper(BaseInjectableFragment instance, BuildConfigWrapper buildConfigWrapper2) {
        instance.buildConfigWrapper = buildConfigWrapper2;
    }

    public static void setBus(BaseInjectableFragment instance, EventBus bus2) {
        instance.bus = bus2;
    }

    public static void setIntentFactory(BaseInjectableFragment instance, IntentFactory intentFactory2) {
        instance.intentFactory = intentFactory2;
    }

    public static void setOpco(BaseInjectableFragment instance, Opco opco2) {
        instance.opco = opco2;
    }

    public static void setServiceContext(BaseInjectableFragment instance, UserProfile serviceContext2) {
        instance.serviceContext = serviceContext2;
    }
}
