/*
 * Supplies an AutoWithdrawalPaymentOption built by AppModule.provideAutoWithdrawalStore from an
 * EventBus, a UserProfile and a BuildConfigWrapper. The constructor and create only store the
 * module and the three providers. Each get() reads one value from every provider and routes them
 * through the static provide method to the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoWithdrawalFactory implements Provider<AutoWithdrawalPaymentOption> {
  private final AppModule module;
  private final Provider<EventBus> busProvider;
  private final Provider<UserProfile> serviceContextProvider;
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public AutoWithdrawalFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static AutoWithdrawalFactory create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new AutoWithdrawalFactory(
        module, busProvider, serviceContextProvider, buildConfigWrapperProvider);
  }

  /**
   * The three values reach the module in the order bus, profile, build config, and the module's
   * result is returned through Preconditions.checkNotNullResult.
   */
  public static AutoWithdrawalPaymentOption provideAutoWithdrawal(
      AppModule instance,
      EventBus bus,
      UserProfile serviceContext,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
        instance.provideAutoWithdrawalStore(bus, serviceContext, buildConfigWrapper));
  }

  @Override
  public AutoWithdrawalPaymentOption get() {
    // No option is cached, so every get() asks the module for a new one and reads each provider
    // again.
    return provideAutoWithdrawal(
        module,
        busProvider.get(),
        serviceContextProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
