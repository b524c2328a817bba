/*
 * Builds an AlertPreferencePresenter from the module's provideAlertSettingsHelper, feeding it the
 * EventBus that busProvider yields.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencePresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertSettingsFactory2 implements Provider<AlertPreferencePresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public AlertSettingsFactory2(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static AlertPreferencePresenter provideAlertSettings(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideAlertSettingsHelper(bus));
  }

  @Override
  public AlertPreferencePresenter get() {
    // busProvider.get() runs on each call, so whether every presenter shares one bus depends on
    // that provider.
    return provideAlertSettings(module, busProvider.get());
  }
}
