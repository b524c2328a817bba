/*
 * Static setters that write each injected dependency straight into PaymentActivityImpl's
 * package-private fields, one setter per field. This class has to stay in the same package as
 * PaymentActivityImpl for that access to compile. apiRequestRouter has no setter because
 * resumeView builds it.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentActivityMembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<EventBus> busProvider;
    private Provider<AccountView> mutableServiceContextProvider;
    private Provider<DrawerStateProvider> drawerStateProvider;
    private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;
    private Provider<Opco> opcoProvider;

    /**
     * Assigns with no null check; a null passed here only fails later, when PaymentActivityImpl
     * dereferences the field.
     */
    public static void injectBuildConfigWrapper(PaymentActivityImpl instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectServiceContext(PaymentActivityImpl instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectMutableServiceContext(PaymentActivityImpl instance, AccountView mutableServiceContext) {
        instance.mutableServiceContext = mutableServiceContext;
    }

    public static void injectOpco(PaymentActivityImpl instance, Opco opco) {
        instance.opco = opco;
    }

    /**
     * This bus receives everything the impl posts and is also handed to the presenter in
     * setupView.
     */
    public static void injectBus(PaymentActivityImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectDrawerStateProvider(PaymentActivityImpl instance, DrawerStateProvider drawerStateProvider) {
        instance.drawerStateProvider = drawerStateProvider;
    }

    /**
     * This wrapper decides in refreshContent whether the maintenance blurb replaces the payment
     * list.
     */
    public static void injectFirebaseRemoteConfigWrapper(PaymentActivityImpl instance, RemoteConfigWrapper firebaseRemoteConfigWrapper) {
        instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
    }
}
