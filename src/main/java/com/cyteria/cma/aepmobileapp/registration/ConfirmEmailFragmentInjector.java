/*
 * Static setters that assign dependencies straight into ConfirmEmailFragment's package-private
 * @Inject fields. This works only because both classes share a package. Each method overwrites one
 * field with the given object and does no check, so calls must finish before onViewCreated reads
 * the fields.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injection helpers for {@link ConfirmEmailFragment}.
 */
public final class ConfirmEmailFragmentInjector {
    /**
     * Providers for the same four dependencies that the static methods set.
     */
    private Provider<EventBus> busProvider;
    private Provider<FragmentStateAccessor<RegistrationFlowState>> flowStateHolderProvider;
    private Provider<AppStateFactory> formBuilderFactoryProvider;
    private Provider<RegistrationPresenter> presenterProvider;

    public static void injectBus(ConfirmEmailFragment fragment, EventBus bus) {
        fragment.bus = bus;
    }

    public static void injectFlowStateHolderProvider(ConfirmEmailFragment fragment,
            FragmentStateAccessor<RegistrationFlowState> flowStateHolderProvider) {
        fragment.flowStateHolderProvider = flowStateHolderProvider;
    }

    public static void injectFormBuilderFactory(ConfirmEmailFragment fragment, AppStateFactory formBuilderFactory) {
        fragment.formBuilderFactory = formBuilderFactory;
    }

    public static void injectPresenter(ConfirmEmailFragment fragment, RegistrationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
