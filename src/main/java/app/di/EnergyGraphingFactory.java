/*
 * Wraps AppModule as a Provider for the chart data builder, with a UserProfile provider as its
 * only dependency. get() pulls the profile from that provider and forwards it with the module to
 * the static provideEnergyGraphing. Nothing is cached, so each call builds through the module
 * again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Builds the UsageChartDataBuilder from a UserProfile via AppModule.provideGraphingStoreC.
 */
public final class EnergyGraphingFactory implements Provider {
  private final AppModule module;

  /**
   * Queried on every get(), so each builder receives whatever profile this provider returns on
   * that call.
   */
  private final Provider<UserProfile> serviceContextProvider;

  public EnergyGraphingFactory(AppModule module, Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static EnergyGraphingFactory create(
      AppModule module, Provider<UserProfile> serviceContextProvider) {
    return new EnergyGraphingFactory(module, serviceContextProvider);
  }

  public static UsageChartDataBuilder provideEnergyGraphing(
      AppModule instance, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(instance.provideGraphingStoreC(userProfile));
  }

  @Override
  public UsageChartDataBuilder get() {
    return provideEnergyGraphing(module, serviceContextProvider.get());
  }
}
