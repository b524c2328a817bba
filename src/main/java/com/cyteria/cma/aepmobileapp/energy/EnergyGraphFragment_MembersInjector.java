/*
 * Injection helper that stores a DisplayDensity in a BaseEnergyGraphFragment's protected field,
 * which it can reach because it shares that package.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyGraphFragment_MembersInjector {
  private Provider<Opco> opcoProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<DisplayDensity> pixelDensityCalculatorProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  /**
   * The instance arrives as Object and is cast, so passing anything that is not a
   * BaseEnergyGraphFragment throws ClassCastException.
   */
  public static void injectPixelDensityCalculator(
      Object instance, DisplayDensity pixelDensityCalculator) {
    ((BaseEnergyGraphFragment) instance).pixelDensityCalculator = pixelDensityCalculator;
  }
}
