package app.di;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePagerAdapter;

import injection.b_2;

import javax.inject.Provider;

public final class EnergyOptionsFactory implements Provider {
  private AppModule module;

  /**
   * Returns the adapter's nested factory type from the module, routed through b_2.c.
   */
  public static EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory provideEnergyOptions(
      AppModule module) {
    return b_2.c(
        module.provideEnergyUsagePagerAdapterFactory());
  }

  @Override
  public EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory get() {
    // Delegates on every call.
    return provideEnergyOptions(module);
  }
}
