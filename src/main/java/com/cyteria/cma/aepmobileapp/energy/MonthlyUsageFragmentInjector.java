/*
 * Sets the injectable collaborators of a MonthlyUsageFragmentImpl from outside the class, with one
 * static setter per field that writes straight into its package-visible field. Each setter
 * overwrites the field as given, null included, and leaves alone any state already built from the
 * old value.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageTextViewFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MonthlyUsageFragmentInjector {
    /**
     * Sources for the five dependencies declared on the impl itself.
     */
    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;
    private Provider<MonthlyUsagePresenter> presenterProvider;
    private Provider<MarkerViewFactory> markerViewFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<UsageTextViewFactory> accessibilityTextFactoryProvider;

    /**
     * Sources typed for collaborators the impl reads through its base class, such as bus,
     * serviceContext and opco.
     */
    private Provider<EventBus> busProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<DisplayDensity> pixelDensityCalculatorProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;

    public static void setAccessibilityTextFactory(MonthlyUsageFragmentImpl instance,
            UsageTextViewFactory accessibilityTextFactory) {
        instance.accessibilityTextFactory = accessibilityTextFactory;
    }

    public static void setBuildConfigWrapper(MonthlyUsageFragmentImpl instance,
            BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Read on each showUsageData call to decide whether accessibility text views are added.
     */
    public static void setCmaAccessibilityManager(MonthlyUsageFragmentImpl instance,
            CmaAccessibilityManager cmaAccessibilityManager) {
        instance.cmaAccessibilityManager = cmaAccessibilityManager;
    }

    /**
     * markerView is built from this factory in setUpView, so a factory set later affects only a
     * fresh setup.
     */
    public static void setMarkerViewFactory(MonthlyUsageFragmentImpl instance,
            MarkerViewFactory markerViewFactory) {
        instance.markerViewFactory = markerViewFactory;
    }

    /**
     * setUpView registers the view with whichever presenter is current then; setUpView also calls
     * the component's inject(this), so a value set earlier may be replaced there.
     */
    public static void setPresenter(MonthlyUsageFragmentImpl instance,
            MonthlyUsagePresenter presenter) {
        instance.presenter = presenter;
    }
}
