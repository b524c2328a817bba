/*
 * Supplies a NotificationsModalDelegate.NotificationAdapterFactory from
 * AppModule.provideNotificationAdapterFactory, using the module as its single input.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;

import injection.Preconditions;

import javax.inject.Provider;

public final class NotificationChannelFactory
    implements Provider<NotificationsModalDelegate.NotificationAdapterFactory> {
  /**
   * Set once in the constructor and used for every request.
   */
  private final AppModule module;

  public NotificationChannelFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationChannelFactory create(AppModule module) {
    return new NotificationChannelFactory(module);
  }

  public static NotificationsModalDelegate.NotificationAdapterFactory provideNotificationChannel(
      AppModule instance) {
    // The module is asked again on each get(), and the value comes back through
    // Preconditions.checkNotNullResult.
    return Preconditions.checkNotNullResult(instance.provideNotificationAdapterFactory());
  }

  @Override
  public NotificationsModalDelegate.NotificationAdapterFactory get() {
    return provideNotificationChannel(module);
  }
}
