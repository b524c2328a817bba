/*
 * Yields a UtilsPresenter built by the AppModule from an EventBus. get() obtains the bus from the
 * injected provider each time and defers to the static provideBus.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import presenter.UtilsPresenter;

public final class BusProviderFactory implements Provider {
  private AppModule module;

  /**
   * Source of the bus handed to the module; it is read once per get() call.
   */
  private Provider<EventBus> busProvider;

  public BusProviderFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * The bus is forwarded unchanged to provideUtilsPresenter, and the result goes through Preconditions.checkNotNullResult.
   */
  public static UtilsPresenter provideBus(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullResult(module.provideUtilsPresenter(bus));
  }

  @Override
  public UtilsPresenter get() {
    return provideBus(module, busProvider.get());
  }
}
