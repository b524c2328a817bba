/*
 * Static setters that write the three injected fields of EditAccountFragmentImpl through package
 * access, each assigning the given object directly. The values come in as parameters rather than
 * through the Provider fields.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class EditAccountFragmentInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EditAccountPresenter> presenterProvider;
    private Provider<UserProfile> serviceContextProvider;

    public static void injectBuildConfigWrapper(EditAccountFragmentImpl fragment, BuildConfigWrapper buildConfigWrapper) {
        fragment.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectPresenter(EditAccountFragmentImpl fragment, EditAccountPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectServiceContext(EditAccountFragmentImpl fragment, UserProfile serviceContext) {
        fragment.serviceContext = serviceContext;
    }
}
