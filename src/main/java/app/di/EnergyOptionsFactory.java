/*
 * Provides EnergyUsagePagerAdapter's nested factory from the AppModule. get() passes the stored
 * module to the static provideEnergyOptions, which calls provideEnergyUsagePagerAdapterFactory.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePagerAdapter;

import injection.Preconditions;

import javax.inject.Provider;

public final class EnergyOptionsFactory implements Provider {
  /**
   * Set in the constructor only; this binding needs no other dependency.
   */
  private AppModule module;

  public EnergyOptionsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the adapter's nested factory type from the module, routed through Preconditions.checkNotNullResult.
   */
  public static EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory provideEnergyOptions(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideEnergyUsagePagerAdapterFactory());
  }

  @Override
  public EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory get() {
    return provideEnergyOptions(module);
  }
}
