/*
 * Builds a MonthlyUsagePresenter from an EventBus and a UsageChartDataBuilder through
 * AppModule.provideEnergyPresenter. Each get() takes one value from the bus provider and one from
 * the chart builder provider, then calls the static method with the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.MonthlyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyPresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UsageChartDataBuilder> meterUtilProvider;

  public EnergyPresenterFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UsageChartDataBuilder> meterUtilProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.meterUtilProvider = meterUtilProvider;
  }

  public static MonthlyUsagePresenter provideEnergyPresenter(
      AppModule instance, EventBus bus, UsageChartDataBuilder usageChartDataBuilder) {
    return Preconditions.checkNotNullResult(
        instance.provideEnergyPresenter(bus, usageChartDataBuilder));
  }

  @Override
  public MonthlyUsagePresenter get() {
    // The bus provider is queried before the chart builder provider, following left-to-right
    // argument evaluation.
    return provideEnergyPresenter(module, busProvider.get(), meterUtilProvider.get());
  }
}
