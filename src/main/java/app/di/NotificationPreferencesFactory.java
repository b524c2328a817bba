/*
 * Supplies a NotificationsPresenter built by AppModule.provideSettingsNotifications from an
 * EventBus, a UserProfile and an Android Context. Each input has its own provider, which is read
 * on every get(); the values are passed with the module to the static provide method. The class
 * has no static create, so it is built through its constructor.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationPreferencesFactory
    implements Provider<NotificationsPresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;
  private Provider<UserProfile> serviceContextProvider;
  private Provider<Context> contextProvider;

  public NotificationPreferencesFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationsPresenter provideNotificationPreferences(
      AppModule instance, EventBus bus, UserProfile serviceContext, Context context) {
    return Preconditions.checkNotNullResult(
        instance.provideSettingsNotifications(bus, serviceContext, context));
  }

  @Override
  public NotificationsPresenter get() {
    // The bus, profile and Context providers are called in that order, once each per get().
    return provideNotificationPreferences(
        module, busProvider.get(), serviceContextProvider.get(), contextProvider.get());
  }
}
