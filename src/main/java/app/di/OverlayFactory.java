/*
 * Supplies a FingerprintOverlayPresenter whose EventBus comes from an injected provider. get()
 * fetches one bus per call and forwards it with the bound module to provideOverlay, so a new
 * module call happens on each get().
 */
package app.di;

import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OverlayFactory implements Provider {
  private AppModule module;

  /**
   * Queried once per get(), so each presenter receives the bus this provider returns on that call.
   */
  private Provider<EventBus> busProvider;

  public OverlayFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Builds the fingerprint overlay presenter around the given bus. The module's result passes
   * through Preconditions.checkNotNullResult.
   */
  public static FingerprintOverlayPresenter provideOverlay(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideFingerprintOverlayPresenter(bus));
  }

  @Override
  public FingerprintOverlayPresenter get() {
    return provideOverlay(module, busProvider.get());
  }
}
