/*
 * Static helpers that set the injected fields of a BasePaymentOptionsFragment by direct
 * assignment.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentOptionsMembersInjector
{
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<PaymentOptionsPresenter> presenterProvider;
    private Provider<UserProfile> serviceContextProvider;

    /**
     * Writes straight to the package-private field, which needs this class in the same package;
     * there is no null check, and a null here makes resumeScreen throw when it reads the build
     * settings.
     */
    public static void injectBuildConfigWrapper(BasePaymentOptionsFragment basePaymentOptionsFragment,
            BuildConfigWrapper buildConfigWrapper)
    {
        basePaymentOptionsFragment.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Same direct assignment for the presenter that the fragment binds in setUpView, opens on
     * resume and closes on pause.
     */
    public static void injectPresenter(BasePaymentOptionsFragment basePaymentOptionsFragment,
            PaymentOptionsPresenter presenter)
    {
        basePaymentOptionsFragment.presenter = presenter;
    }
}
