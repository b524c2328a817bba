/*
 * Sets the injected fields of a CreateUserView from outside the class, with one static method per
 * field that does a plain assignment and no checks. The methods write the fields directly, which
 * works only because those fields are package-private and this class is in the same package. It
 * also declares Provider fields for the same kinds of dependencies.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateUserMembersInjector {
    /**
     * A null argument is simply stored, and a later call replaces an earlier value.
     */
    public static void injectBus(CreateUserView instance, EventBus bus) {
        instance.bus = bus;
    }

    /**
     * CreateUserView.setUpViews calls this accessor to read the RegistrationFlowState for its
     * fragment.
     */
    public static void injectFlowStateHolderProvider(
            CreateUserView instance,
            FragmentStateAccessor<RegistrationFlowState> flowStateHolderProvider
    ) {
        instance.flowStateHolderProvider = flowStateHolderProvider;
    }

    public static void injectFormBuilderFactory(
            CreateUserView instance,
            AppStateFactory formBuilderFactory
    ) {
        instance.formBuilderFactory = formBuilderFactory;
    }

    public static void injectPresenter(CreateUserView instance, CreateUserPresenter presenter) {
        instance.presenter = presenter;
    }

    private Provider<EventBus> busProvider;
    private Provider<EventBus> busProvider2;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<FragmentStateAccessor<RegistrationFlowState>> flowStateHolderProvider;
    private Provider<AppStateFactory> formBuilderFactoryProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<CreateUserPresenter> presenterProvider;
    private Provider<UserProfile> serviceContextProvider;
}
