/*
 * Supplies a NotificationsModalDelegate.ModalFragmentFactory from
 * AppModule.provideModalFragmentFactory. The module is its only input, and get() forwards to the
 * static provide method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;

import injection.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterFactory
    implements Provider<NotificationsModalDelegate.ModalFragmentFactory> {
  private final AppModule module;

  public NotificationCenterFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationCenterFactory create(AppModule module) {
    return new NotificationCenterFactory(module);
  }

  public static NotificationsModalDelegate.ModalFragmentFactory provideNotificationCenter(
      AppModule instance) {
    // Not cached: every call reaches the module, and its result goes through
    // Preconditions.checkNotNullResult.
    return Preconditions.checkNotNullResult(instance.provideModalFragmentFactory());
  }

  @Override
  public NotificationsModalDelegate.ModalFragmentFactory get() {
    return provideNotificationCenter(module);
  }
}
