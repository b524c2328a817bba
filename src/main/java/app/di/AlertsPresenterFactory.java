/*
 * Module-only provider that holds just the AppModule, with each get() going straight to the static
 * provideAlertsPresenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesStateObserver;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlertPreferencesStateObserver.Factory, built by the module's provideAlertSettingsStore.
 */
public final class AlertsPresenterFactory implements Provider<AlertPreferencesStateObserver.Factory> {
  private final AppModule module;

  public AlertsPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static AlertsPresenterFactory create(AppModule module) {
    return new AlertsPresenterFactory(module);
  }

  public static AlertPreferencesStateObserver.Factory provideAlertsPresenter(
      AppModule instance) {
    // The value from provideAlertSettingsStore is passed through Preconditions.checkNotNullResult
    // and returned as is, with nothing cached, so every call reaches the module again.
    return Preconditions.checkNotNullResult(instance.provideAlertSettingsStore());
  }

  @Override
  public AlertPreferencesStateObserver.Factory get() {
    return provideAlertsPresenter(module);
  }
}
