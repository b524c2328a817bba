/*
 * Supplies a FreeACHPaymentOption that AppModule.provideFreeAchStore builds from an EventBus, a
 * UserProfile and a BuildConfigWrapper. Construction only records the module and the three
 * providers. Values are pulled from the providers at get() time and passed through the static
 * provide method to the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeAchPaymentFactory implements Provider<FreeACHPaymentOption> {
  private final AppModule module;
  private final Provider<EventBus> busProvider;
  private final Provider<UserProfile> serviceContextProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FreeAchPaymentFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static FreeAchPaymentFactory create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new FreeAchPaymentFactory(
        module, busProvider, serviceContextProvider, buildConfigWrapperProvider);
  }

  /**
   * Usable without a factory instance. The three arguments reach the module unchanged, and the
   * result is returned via Preconditions.checkNotNullResult.
   */
  public static FreeACHPaymentOption provideFreeAch(
      AppModule instance,
      EventBus bus,
      UserProfile serviceContext,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
        instance.provideFreeAchStore(bus, serviceContext, buildConfigWrapper));
  }

  @Override
  public FreeACHPaymentOption get() {
    // Providers are called left to right, bus first, once each per get(), and no option is kept
    // between calls.
    return provideFreeAch(
        module,
        busProvider.get(),
        serviceContextProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
