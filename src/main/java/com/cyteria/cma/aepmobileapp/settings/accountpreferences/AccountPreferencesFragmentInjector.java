/*
 * Holds a static helper that assigns the presenter straight into AccountPreferencesFragment's
 * package-private field. The Provider fields are private, and nothing shown here assigns or reads
 * them.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountPreferencesFragmentInjector {
    private Provider<AccountPreferencesFragmentPresenter> presenterProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<EventBus> busProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<Opco> opcoProvider;

    public static void injectPresenter(AccountPreferencesFragment instance,
                                       AccountPreferencesFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
