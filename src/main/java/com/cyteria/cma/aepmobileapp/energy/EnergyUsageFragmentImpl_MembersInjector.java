/*
 * Static setters that assign dependencies straight into an EnergyUsageFragmentImpl, one per
 * @Inject field: presenter, page-change listener factory, adapter factory, fragment factory and
 * accessibility manager. They rely on those fields being package-private, since this class shares
 * the package, and each call simply overwrites the field.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyUsageFragmentImpl_MembersInjector {
  private Provider<Opco> opcoProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<EnergyUsagePresenter> presenterProvider;

  private Provider<GraphPages.GraphPageChangeListenerFactory> graphPageChangeListenerFactoryProvider;

  private Provider<EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory> adapterFactoryProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  /**
   * Replacing the presenter after onViewReady leaves the old presenter holding the view and the
   * new one with no view attached.
   */
  public static void injectPresenter(EnergyUsageFragmentImpl instance, EnergyUsagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGraphPageChangeListenerFactory(
      EnergyUsageFragmentImpl instance,
      GraphPages.GraphPageChangeListenerFactory graphPageChangeListenerFactory) {
    instance.graphPageChangeListenerFactory = graphPageChangeListenerFactory;
  }

  public static void injectAdapterFactory(
      EnergyUsageFragmentImpl instance,
      EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectFragmentFactory(
      EnergyUsageFragmentImpl instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * The manager is read only in showEnergyUsage, so it must be set before the presenter delivers
   * data.
   */
  public static void injectCmaAccessibilityManager(
      EnergyUsageFragmentImpl instance, CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }
}
