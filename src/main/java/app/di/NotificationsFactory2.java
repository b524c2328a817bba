/*
 * Supplies NotificationsModalDelegate.ItemTouchHelperFactory from
 * AppModule.provideNotificationsFlow, using only the module given at construction. get() defers to
 * the static provideNotifications, which passes the module result through
 * Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;

import injection.Preconditions;

import javax.inject.Provider;

public final class NotificationsFactory2 implements Provider<NotificationsModalDelegate.ItemTouchHelperFactory> {
  private final AppModule module;

  public NotificationsFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationsModalDelegate.ItemTouchHelperFactory get() {
    return provideNotifications(module);
  }

  public static NotificationsFactory2 create(AppModule module) {
    return new NotificationsFactory2(module);
  }

  /**
   * Invoked afresh on every get(), and no value is held between calls.
   */
  public static NotificationsModalDelegate.ItemTouchHelperFactory provideNotifications(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideNotificationsFlow());
  }
}
