/*
 * Supplies a ScbNotificationType that AppModule.provideNotificationsPresenter builds from a
 * UserProfile and TokenPreferences. The module and the two providers are fixed at construction.
 * get() reads both providers and sends the values through the static provide method to the module,
 * returning the checked result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;

import injection.Preconditions;

import javax.inject.Provider;

public final class NotificationSchedulerFactory
    implements Provider<ScbNotificationType> {
  private final AppModule module;
  private final Provider<UserProfile> serviceContextProvider;
  private final Provider<TokenPreferences> cmaPreferencesProvider;

  public NotificationSchedulerFactory(
      AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<TokenPreferences> cmaPreferencesProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
  }

  public static NotificationSchedulerFactory create(
      AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<TokenPreferences> cmaPreferencesProvider) {
    return new NotificationSchedulerFactory(module, serviceContextProvider, cmaPreferencesProvider);
  }

  /**
   * Can be used directly when the profile and preferences are already available; the profile is
   * passed first, matching the module's parameter order.
   */
  public static ScbNotificationType provideNotificationScheduler(
      AppModule instance, UserProfile serviceContext, TokenPreferences cmaPreferences) {
    return Preconditions.checkNotNullResult(
        instance.provideNotificationsPresenter(serviceContext, cmaPreferences));
  }

  @Override
  public ScbNotificationType get() {
    // Nothing is cached, so each get() makes a fresh module call.
    return provideNotificationScheduler(
        module, serviceContextProvider.get(), cmaPreferencesProvider.get());
  }
}
