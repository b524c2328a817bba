/*
 * Hands out the alert preference view factory from AppModule.provideAlertSettingsFactory, passed
 * through Preconditions.checkNotNullResult. get() and the static method share one path, so callers
 * without an instance get the same result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code that holds it only as Provider sees get() return
 * Object. The narrower return type helps only through this class's own type.
 */
public final class AlertSettingsFactory implements Provider {
  private final AppModule module;

  public AlertSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AlertPreferenceView.AlertPreferenceViewFactory get() {
    return provideAlertSettings(module);
  }

  public static AlertSettingsFactory create(AppModule module) {
    return new AlertSettingsFactory(module);
  }

  /** Proxies {@link AppModule#provideAlertSettingsFactory()}. */
  public static AlertPreferenceView.AlertPreferenceViewFactory provideAlertSettings(AppModule instance) {
    return
        Preconditions.checkNotNullResult(instance.provideAlertSettingsFactory());
  }
}
