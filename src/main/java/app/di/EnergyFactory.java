/*
 * Supplies a GraphPages.GraphPageChangeListenerFactory produced by AppModule.provideEnergyStore,
 * taking no input other than the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.GraphPages;

import injection.Preconditions;

import javax.inject.Provider;

public final class EnergyFactory implements Provider<GraphPages.GraphPageChangeListenerFactory> {
  private final AppModule module;

  public EnergyFactory(AppModule module) {
    this.module = module;
  }

  public static EnergyFactory create(AppModule module) {
    return new EnergyFactory(module);
  }

  public static GraphPages.GraphPageChangeListenerFactory provideEnergy(AppModule instance) {
    // The module result passes through Preconditions.checkNotNullResult. Nothing is cached, so
    // each get() repeats the call.
    return Preconditions.checkNotNullResult(instance.provideEnergyStore());
  }

  @Override
  public GraphPages.GraphPageChangeListenerFactory get() {
    return provideEnergy(module);
  }
}
