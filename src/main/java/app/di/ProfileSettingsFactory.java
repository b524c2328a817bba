/*
 * Builds a ProfileFeatureToggler from a UserProfile and an Opco through
 * AppModule.provideProfileSettingsPresenter. get() draws one value from each injected provider and
 * forwards them, with the module, to the static provideProfileSettings, and no result is cached.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFeatureToggler;

import injection.Preconditions;

import javax.inject.Provider;

public final class ProfileSettingsFactory implements Provider {
  private AppModule module;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  public ProfileSettingsFactory(
      AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<Opco> opcoProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.opcoProvider = opcoProvider;
  }

  public static ProfileFeatureToggler provideProfileSettings(
      AppModule instance, UserProfile userProfile, Opco opco) {
    return Preconditions.checkNotNullResult(
        instance.provideProfileSettingsPresenter(userProfile, opco));
  }

  @Override
  public ProfileFeatureToggler get() {
    // The profile provider is queried before the opco provider, matching the module method's
    // parameter order.
    return provideProfileSettings(module, serviceContextProvider.get(), opcoProvider.get());
  }
}
