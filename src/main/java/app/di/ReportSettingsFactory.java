/*
 * Supplies ReportSettings from the module's provideUtilsPresenterC, passing it the EventBus
 * resolved from busProvider.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ui.ReportSettings;

public final class ReportSettingsFactory implements Provider<ReportSettings> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public ReportSettingsFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Passes the module result through Preconditions.checkNotNullResult; get() forwards here with a
   * freshly resolved bus and keeps nothing between calls.
   */
  public static ReportSettings provideReportSettings(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideUtilsPresenterC(bus));
  }

  @Override
  public ReportSettings get() {
    return provideReportSettings(module, busProvider.get());
  }
}
