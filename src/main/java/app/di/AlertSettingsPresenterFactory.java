/*
 * Produces an AlertPreferencesFragmentPresenter from an EventBus, an
 * AlertPreferencesStateObserver.Factory and a UserProfile. get() draws one value from each
 * injected provider and forwards them, with the stored module, to the static method, which
 * delegates to AppModule.provideAlertSettingsPresenter. No result is kept, so every get() builds
 * through the module again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesStateObserver;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertSettingsPresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<AlertPreferencesStateObserver.Factory> alertPreferenceStateObserverFactoryProvider;

  /**
   * Yields the UserProfile passed as the presenter's profile argument.
   */
  private Provider<UserProfile> serviceContextProvider;

  public AlertSettingsPresenterFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<AlertPreferencesStateObserver.Factory> alertPreferenceStateObserverFactoryProvider,
      Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.alertPreferenceStateObserverFactoryProvider = alertPreferenceStateObserverFactoryProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  /**
   * Static entry that builds the presenter from the bus, alert preferences factory and profile
   * without needing a factory instance. The module's result passes through Preconditions.checkNotNullResult.
   */
  public static AlertPreferencesFragmentPresenter provideAlertSettingsPresenter(
      AppModule instance,
      EventBus bus,
      AlertPreferencesStateObserver.Factory alertPreferencesFactory,
      UserProfile userProfile) {
    return Preconditions.checkNotNullResult(
        instance.provideAlertSettingsPresenter(bus, alertPreferencesFactory, userProfile));
  }

  @Override
  public AlertPreferencesFragmentPresenter get() {
    // Arguments are evaluated left to right, so the bus provider is queried first, then the
    // observer factory provider, then the profile provider.
    return provideAlertSettingsPresenter(
        module,
        busProvider.get(),
        alertPreferenceStateObserverFactoryProvider.get(),
        serviceContextProvider.get());
  }
}
