/*
 * Builds a RegistrationPresenter by taking an EventBus from the injected bus provider and handing
 * it to AppModule.provideRegistrationPresenter, then through Preconditions.checkNotNullResult.
 * There is no create method, so callers use the constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationServiceFactory implements Provider {

  private AppModule module;

  private Provider<EventBus> busProvider;

  public RegistrationServiceFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // busProvider.get() runs on every call, before the module is asked, so each presenter request
    // also fetches a bus.
    return provideRegistrationService(module, busProvider.get());
  }

  /** Proxies {@link AppModule#provideRegistrationPresenter(EventBus bus)}. */
  public static RegistrationPresenter provideRegistrationService(
      AppModule instance, EventBus bus) {
    return
        Preconditions.checkNotNullResult(instance.provideRegistrationPresenter(bus));
  }
}
