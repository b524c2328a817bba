/*
 * Supplies a ConfirmationPresenter that AppModule.provideConfirmationPresenter builds from an
 * EventBus. It has no static create and is built with its constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationConfirmationFactory implements Provider<ConfirmationPresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public RegistrationConfirmationFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static ConfirmationPresenter provideRegistrationConfirmation(
      AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideConfirmationPresenter(bus));
  }

  @Override
  public ConfirmationPresenter get() {
    // The bus provider is read and the module called again on every get().
    return provideRegistrationConfirmation(module, busProvider.get());
  }
}
