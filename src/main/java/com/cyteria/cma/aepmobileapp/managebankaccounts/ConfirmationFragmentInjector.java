/*
 * Only injectPresenter acts, writing the package-private presenter field of a
 * ConfirmationFragmentImpl directly with the given object; the Provider fields are declared but
 * never assigned in this class.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationFragmentInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<ManageBankAccountsPresenter> presenterProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void injectPresenter(ConfirmationFragmentImpl fragment, ManageBankAccountsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
