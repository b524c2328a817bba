/*
 * Provides an AccountView that AppModule.provideServiceProvider builds from a UserProfile. get()
 * pulls the profile from the injected provider and passes it with the module to the static
 * provideMutableServiceContext, which returns the Preconditions-checked result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

public final class ServiceContextFactory implements Provider {
  private final AppModule module;

  /**
   * Queried once per get(), so each AccountView is built from the profile this provider returns on
   * that call.
   */
  private final Provider<UserProfile> serviceContextProvider;

  public ServiceContextFactory(AppModule module, Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static ServiceContextFactory create(
      AppModule module, Provider<UserProfile> serviceContextProvider) {
    return new ServiceContextFactory(module, serviceContextProvider);
  }

  public static AccountView provideMutableServiceContext(AppModule instance, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(instance.provideServiceProvider(userProfile));
  }

  @Override
  public AccountView get() {
    return provideMutableServiceContext(module, serviceContextProvider.get());
  }
}
