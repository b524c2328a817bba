/*
 * Produces a UsageOverTimePresenter from an EventBus and a UsageChartDataBuilder, which are
 * fetched from their providers on each get() and handed to AppModule.provideEnergyViewPresenter.
 * There is no create(), so wiring code must call the constructor with all three inputs.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.UsageOverTimePresenter;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyGraphingFactory2 implements Provider<UsageOverTimePresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UsageChartDataBuilder> meterUtilProvider;

  public EnergyGraphingFactory2(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UsageChartDataBuilder> meterUtilProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.meterUtilProvider = meterUtilProvider;
  }

  @Override
  public UsageOverTimePresenter get() {
    // Following argument order, the bus provider is queried before the chart data builder
    // provider.
    return provideEnergyGraphing(module, busProvider.get(), meterUtilProvider.get());
  }

  public static UsageOverTimePresenter provideEnergyGraphing(AppModule instance, EventBus eventBus,
      UsageChartDataBuilder meterUtil) {
    return Preconditions.checkNotNullResult(instance.provideEnergyViewPresenter(eventBus, meterUtil));
  }
}
