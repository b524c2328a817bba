/*
 * Static setters that write straight into FingerprintOverlay's package-private injected fields.
 * They work only because both classes share a package.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class FingerprintOverlayInjector {
    private Provider<FingerprintOverlayPresenter> presenterProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

    public static void injectBuildConfigWrapper(FingerprintOverlay fingerprintOverlay, BuildConfigWrapper buildConfigWrapper) {
        fingerprintOverlay.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectLayoutInflaterFactory(FingerprintOverlay fingerprintOverlay, LayoutInflaterFactory layoutInflaterFactory) {
        fingerprintOverlay.layoutInflaterFactory = layoutInflaterFactory;
    }

    /**
     * Each setter overwrites any earlier value and accepts null without a check.
     */
    public static void injectPresenter(FingerprintOverlay fingerprintOverlay, FingerprintOverlayPresenter fingerprintOverlayPresenter) {
        fingerprintOverlay.presenter = fingerprintOverlayPresenter;
    }
}
