/*
 * Writes dependencies into the package-visible @Inject fields of UsageOverTimeViewImpl, one static
 * method per field, which works because both classes share a package. Each method just assigns its
 * argument, so the calls can come in any order, and a repeat call replaces the earlier value. The
 * six methods match the six @Inject fields that UsageOverTimeViewImpl declares.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UsageOverTimeViewImpl_MembersInjector {
    private Provider<UsageOverTimePresenter> presenterProvider;

    private Provider<CustomXAxisRendererFactory> customXAxisRendererFactoryProvider;

    private Provider<MarkerViewFactory> markerViewFactoryProvider;

    private Provider<Opco> opcoProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<DisplayDensity> pixelDensityCalculatorProvider;

    private Provider<EventBus> busProvider;

    private Provider<TokenPreferences> cmaPreferencesProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    /**
     * presenter is read by bindUsageData, resumeView and pauseView, so it must be assigned before
     * the fragment reaches those callbacks.
     */
    public static void injectPresenter(UsageOverTimeViewImpl instance, UsageOverTimePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The factory supplies the X-axis renderer that setupChart installs.
     */
    public static void injectCustomXAxisRendererFactory(UsageOverTimeViewImpl instance,
                                                        CustomXAxisRendererFactory customXAxisRendererFactory) {
        instance.customXAxisRendererFactory = customXAxisRendererFactory;
    }

    /**
     * markerViewFactory is used at the end of initView, right after injection, so it must be set
     * by then.
     */
    public static void injectMarkerViewFactory(UsageOverTimeViewImpl instance, MarkerViewFactory markerViewFactory) {
        instance.markerViewFactory = markerViewFactory;
    }

    public static void injectCmaPreferences(UsageOverTimeViewImpl instance, TokenPreferences cmaPreferences) {
        instance.cmaPreferences = cmaPreferences;
    }

    public static void injectBuildConfigWrapper(UsageOverTimeViewImpl instance,
                                                BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * cmaAccessibilityManager decides in onDataReady whether the accessibility texts are shown.
     */
    public static void injectCmaAccessibilityManager(UsageOverTimeViewImpl instance,
                                                     CmaAccessibilityManager cmaAccessibilityManager) {
        instance.cmaAccessibilityManager = cmaAccessibilityManager;
    }
}
