/*
 * Builds an EnergyUsagePresenter from the module and an EventBus. get() pulls the bus from its
 * provider, then hands both to the static provideEnergy, which asks the module for the presenter.
 * Nothing is cached, so each get() returns whatever the module builds.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

final class EnergyUsagePresenterFactory implements Provider {
  private AppModule module;

  /**
   * Read on every get(), not in the constructor.
   */
  private Provider<EventBus> busProvider;

  EnergyUsagePresenterFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Forwards the bus to provideEnergyUsagePresenter and routes the result through Preconditions.checkNotNullResult.
   */
  public static EnergyUsagePresenter provideEnergy(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullResult(module.provideEnergyUsagePresenter(bus));
  }

  @Override
  public EnergyUsagePresenter get() {
    // The bus is resolved at call time.
    return provideEnergy(module, busProvider.get());
  }
}
