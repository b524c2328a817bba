/*
 * Provides a LogoutService from the AppModule, built from an EventBus and a UserProfile. The
 * factory stores the module and two providers, and each get() reads both providers and calls the
 * static provideLogoutService.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutServiceFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<UserProfile> serviceContextProvider;

  public LogoutServiceFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static LogoutServiceFactory create(AppModule module,
      Provider<EventBus> busProvider, Provider<UserProfile> serviceContextProvider) {
    return new LogoutServiceFactory(module, busProvider, serviceContextProvider);
  }

  /**
   * Bus and profile are passed to module.provideLogoutService in that order. The module's value is
   * returned through Preconditions.checkNotNullResult.
   */
  public static LogoutService provideLogoutService(AppModule module, EventBus bus,
      UserProfile userProfile) {
    return Preconditions.checkNotNullResult(
        module.provideLogoutService(bus, userProfile));
  }

  @Override
  public LogoutService get() {
    // The bus provider is read before the profile provider because arguments evaluate left to
    // right.
    return provideLogoutService(module, busProvider.get(), serviceContextProvider.get());
  }
}
