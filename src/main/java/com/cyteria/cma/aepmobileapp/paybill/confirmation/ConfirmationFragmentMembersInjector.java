/*
 * Static setters that each write one dependency straight into a ConfirmationFragment's
 * package-private field, which works because this class shares that package. Each setter
 * overwrites whatever the field held and performs no null check, so the caller decides what ends
 * up in the fragment.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationFragmentMembersInjector {

    /**
     * Providers typed for the same five dependencies that the static setters assign.
     */
    private Provider<EventBus> busProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ConfirmationPresenter.ConfirmationPresenterFactory> presenterFactoryProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<Opco> opcoProvider;

    public static void injectBuildConfigWrapper(ConfirmationFragment confirmationFragment, BuildConfigWrapper buildConfigWrapper) {
        confirmationFragment.buildConfigWrapper = buildConfigWrapper;
    }
    public static void injectBus(ConfirmationFragment confirmationFragment, EventBus eventBus) {
        confirmationFragment.bus = eventBus;
    }

    public static void injectOpco(ConfirmationFragment confirmationFragment, Opco opco) {
        confirmationFragment.opco = opco;
    }

    public static void injectPresenterFactory(ConfirmationFragment confirmationFragment, ConfirmationPresenter.ConfirmationPresenterFactory confirmationPresenterFactory) {
        confirmationFragment.presenterFactory = confirmationPresenterFactory;
    }

    public static void injectServiceContext(ConfirmationFragment confirmationFragment, UserProfile serviceContext) {
        confirmationFragment.serviceContext = serviceContext;
    }

}
