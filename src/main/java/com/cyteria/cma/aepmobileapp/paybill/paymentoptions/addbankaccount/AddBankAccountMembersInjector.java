/*
 * Static helpers that assign the bus, user profile and build settings straight into the
 * package-private injected fields of an AddBankAccountView.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddBankAccountMembersInjector
{
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void injectBuildConfigWrapper(AddBankAccountView addBankAccountView,
            BuildConfigWrapper buildConfigWrapper)
    {
        addBankAccountView.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * setUpView hands the bus and profile set here to the presenter factory, and reads the
     * profile's payment accounts, so both must be set before it runs.
     */
    public static void injectBus(AddBankAccountView addBankAccountView, EventBus eventBus)
    {
        addBankAccountView.bus = eventBus;
    }

    public static void injectServiceContext(AddBankAccountView addBankAccountView,
            UserProfile serviceContext)
    {
        addBankAccountView.serviceContext = serviceContext;
    }
}
