/*
 * Builds BiometricLoginConfigurationPresenter from AppModule with an EventBus, a UserProfile and
 * an IntentFactory. DaggerAppComponent.biometricLoginConfigurationPresenter calls the static
 * provideBiometric with values from its own providers, so each BiometricLoginConfigurationView
 * injection gets a new presenter. The instance form keeps the three providers and resolves them
 * only inside get().
 */
package app.di;

import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

final class BiometricPresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Supplies the UserProfile passed as the module's second argument.
   */
  private Provider<UserProfile> serviceContextProvider;

  /**
   * Supplies the module's third argument.
   */
  private Provider<IntentFactory> intentFactoryProvider;

  /**
   * Package-private and without a create method. It stores the providers without calling them.
   */
  BiometricPresenterFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Arguments go to the module in the order bus, profile, intent factory, and the result is routed
   * through Preconditions.checkNotNullResult.
   */
  public static BiometricLoginConfigurationPresenter provideBiometric(AppModule module, EventBus bus, UserProfile userProfile, IntentFactory intentFactory) {
    return Preconditions.checkNotNullResult(module.provideBiometricPresenter(bus, userProfile, intentFactory));
  }

  @Override
  public BiometricLoginConfigurationPresenter get() {
    // All three dependencies are fetched from their providers on every call, in parameter order,
    // not at construction.
    return provideBiometric(module, busProvider.get(), serviceContextProvider.get(), intentFactoryProvider.get());
  }
}
