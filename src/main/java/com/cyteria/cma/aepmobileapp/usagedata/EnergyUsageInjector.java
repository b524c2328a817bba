/*
 * Static setters that fill EnergyUsageFragmentImpl's @Inject fields: each takes the target
 * instance and a value and writes the matching package-visible field directly, with no null check,
 * so a null argument leaves that field null.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyUsageInjector {
  private Provider<EventBus> busProvider;
  private Provider<TokenStore> alertNotificationPreferencesProvider;
  private Provider<BundleFactory> bundleFactoryProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<UserProfile> serviceContextProvider;
  private Provider<Opco> opcoProvider;

  /**
   * Sets the TokenStore that EnergyUsageFragmentImpl reads for survey timestamps and hands to its
   * presenter.
   */
  public static void injectAlertNotificationPreferences(
      EnergyUsageFragmentImpl instance, TokenStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  /**
   * Sets the factory that builds the argument bundle for each info sheet.
   */
  public static void injectBundleFactory(EnergyUsageFragmentImpl instance, BundleFactory bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }
}
