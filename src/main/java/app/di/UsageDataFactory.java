/*
 * Builds a BillingUsagePresenter from an EventBus, an AccountView and a UsageChartDataBuilder via
 * AppModule.provideUsageDataPresenter. The constructor keeps the module and three providers, and
 * get() takes one value from each and forwards them to the static provideUsageData. Nothing is
 * cached, so each get() builds through the module again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.usagedata.BillingUsagePresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UsageDataFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<UsageChartDataBuilder> meterUtilProvider;

  public UsageDataFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<AccountView> mutableServiceContextProvider,
      Provider<UsageChartDataBuilder> meterUtilProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.mutableServiceContextProvider = mutableServiceContextProvider;
    this.meterUtilProvider = meterUtilProvider;
  }

  public static BillingUsagePresenter provideUsageData(
      AppModule instance,
      EventBus bus,
      AccountView accountView,
      UsageChartDataBuilder usageChartDataBuilder) {
    return Preconditions.checkNotNullResult(
        instance.provideUsageDataPresenter(bus, accountView, usageChartDataBuilder));
  }

  @Override
  public BillingUsagePresenter get() {
    // Arguments are evaluated left to right, so the bus, account view and chart builder providers
    // are queried in that order, once each per call.
    return provideUsageData(
        module, busProvider.get(), mutableServiceContextProvider.get(), meterUtilProvider.get());
  }
}
