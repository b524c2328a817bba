package app.di;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;

import injection.b_2;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

final class EnergyUsagePresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Forwards the bus to provideEnergyUsagePresenter and routes the result through b_2.c.
   */
  public static EnergyUsagePresenter provideEnergy(AppModule module, EventBus bus) {
    return b_2.c(module.provideEnergyUsagePresenter(bus));
  }

  @Override
  public EnergyUsagePresenter get() {
    // The bus is resolved at call time.
    return provideEnergy(module, busProvider.get());
  }
}
