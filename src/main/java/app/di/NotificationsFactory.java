/*
 * Adapts AppModule to the Provider interface for the notification modal factory; the static
 * provide method serves callers that hold the module but no factory.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides NotificationModal.NotificationModalFactory from AppModule.provideNotificationsStore. The module is the
 * only dependency, and each get() calls it again.
 */
public final class NotificationsFactory
    implements Provider<NotificationModal.NotificationModalFactory> {
  /**
   * Set once in the constructor.
   */
  private final AppModule module;

  public NotificationsFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationsFactory create(AppModule module) {
    return new NotificationsFactory(module);
  }

  public static NotificationModal.NotificationModalFactory provideNotifications(AppModule instance) {
    // The module's result is returned through Preconditions.checkNotNullResult, and no reference
    // to it is kept here.
    return Preconditions.checkNotNullResult(instance.provideNotificationsStore());
  }

  @Override
  public NotificationModal.NotificationModalFactory get() {
    return provideNotifications(module);
  }
}
