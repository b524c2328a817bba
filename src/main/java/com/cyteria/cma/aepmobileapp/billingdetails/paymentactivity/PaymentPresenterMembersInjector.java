/*
 * Static setters that write the presenter's two injected fields directly. This class has to share
 * PaymentPresenter's package for that access; these are the same fields the constructor's
 * component injection fills.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;

import javax.inject.Provider;

import drawerstate.DrawerStateProvider;

public final class PaymentPresenterMembersInjector {
    private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

    private Provider<DrawerStateProvider> drawerStateProvider;

    public static void injectDrawerStateProvider(PaymentPresenter instance, DrawerStateProvider drawerStateProvider) {
        instance.drawerStateProvider = drawerStateProvider;
    }

    public static void injectFirebaseRemoteConfigWrapper(PaymentPresenter instance, RemoteConfigWrapper firebaseRemoteConfigWrapper) {
        instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
    }
}
