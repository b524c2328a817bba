/*
 * Sets AddElectricAccountConfirmationImpl's package-private presenter field from a supplied value,
 * which relies on the two classes sharing a package. The Provider fields hold one source per
 * dependency type.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddElectricAccountConfirmationMembersInjector {
    private Provider<ConfirmationPresenter> presenterProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<IntentFactory> intentFactoryProvider;

    public static void injectPresenter(
        AddElectricAccountConfirmationImpl instance, ConfirmationPresenter presenter) {
        // No null check here. A null presenter fails later, at attachView in handleViewCreated.
        instance.presenter = presenter;
    }
}
