package app.di;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlertsPresenter.Factory, built by the module's provideAlertSettingsStore.
 */
public final class AlertsPresenterFactory implements Provider<AlertsPresenter.Factory> {
  private final AppModule module;

  public AlertsPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static AlertsPresenterFactory create(AppModule module) {
    return new AlertsPresenterFactory(module);
  }

  public static AlertsPresenter.Factory provideAlertsPresenter(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideAlertSettingsStore());
  }

  @Override
  public AlertsPresenter.Factory get() {
    // Depends on the module alone and delegates on each call.
    return provideAlertsPresenter(module);
  }
}
