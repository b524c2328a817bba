/*
 * Static setters that put injected dependencies into a BiometricLoginConfigurationView by writing
 * its fields directly. Because they assign those fields from outside that class, the fields must
 * stay non-private and both classes must share this package.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

import javax.inject.Provider;

public final class BiometricLoginConfigurationViewMembersInjector {
    /**
     * Providers for the same three dependencies; the static methods take ready instances and
     * cannot read these instance fields.
     */
    private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> fingerprintEligibilityHelperFactoryProvider;

    private Provider<FingerprintManagerFactory> fingerprintManagerWrapperProvider;

    private Provider<BiometricLoginConfigurationPresenter> presenterProvider;

    public static void injectFingerprintEligibilityHelperFactory(BiometricLoginConfigurationView biometricLoginConfigurationView, FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory) {
        biometricLoginConfigurationView.fingerprintEligibilityHelperFactory = fingerprintEligibilityHelperFactory;
    }

    public static void injectFingerprintManagerWrapper(BiometricLoginConfigurationView biometricLoginConfigurationView, FingerprintManagerFactory fingerprintManagerFactory) {
        biometricLoginConfigurationView.fingerprintManagerWrapper = fingerprintManagerFactory;
    }

    public static void injectPresenter(BiometricLoginConfigurationView biometricLoginConfigurationView, BiometricLoginConfigurationPresenter biometricLoginConfigurationPresenter) {
        biometricLoginConfigurationView.presenter = biometricLoginConfigurationPresenter;
    }
}
