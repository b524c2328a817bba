/*
 * Static helpers that set the injected Opco and build-config fields of a SecurityCodeViewImpl
 * directly. They rely on those fields being package-visible, so this class must stay in the same
 * package.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

public final class SecurityCodeImplInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<Opco> opcoProvider;


    public static void injectBuildConfigWrapper(SecurityCodeViewImpl instance,
                                                BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectOpco(SecurityCodeViewImpl instance, Opco opco) {
        instance.opco = opco;
    }
}
