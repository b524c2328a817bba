/*
 * Static setters that write the four @Inject fields of ManageElectricAccountsFragment directly,
 * possible because those fields are package-private and this class shares their package. Each
 * setter assigns the value as given, with no null check.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManageElectricAccountsFragmentInjector {
    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<Opco> opcoProvider;
    private javax.inject.Provider<UserProfile> serviceContextProvider;
    private javax.inject.Provider<IntentFactory> intentFactoryProvider;
    private javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private javax.inject.Provider<ManageElectricAccountsPresenter> presenterProvider;
    private javax.inject.Provider<LinearLayoutManagerFactory> linearLayoutManagerFactoryProvider;
    private javax.inject.Provider<ContextCompatWrapper> contextCompatWrapperProvider;
    private Provider<ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory>
            manageElectricAccountsRecyclerViewAdapterFactoryProvider;


    /**
     * Must be in place before bindActivity, which calls attachView on the presenter right away; a
     * null here fails there.
     */
    public static void injectPresenter(ManageElectricAccountsFragment instance, ManageElectricAccountsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The factory's create(presenter) result becomes the recycler view adapter.
     */
    public static void injectRecyclerViewAdapterFactory(ManageElectricAccountsFragment instance, ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory factory){
        instance.manageElectricAccountsRecyclerViewAdapterFactory = factory;
    }

    /**
     * Used once in bindActivity to build the list's layout manager against the activity.
     */
    public static void injectLinearLayoutManagerFactory(ManageElectricAccountsFragment instance, LinearLayoutManagerFactory factory) {
        instance.linearLayoutManagerFactory = factory;
    }

    /**
     * Used by setEditIcon to load the main button's drawable.
     */
    public static void injectContextCompatWrapper(ManageElectricAccountsFragment instance, ContextCompatWrapper wrapper) {
        instance.contextCompatWrapper = wrapper;
    }
}
