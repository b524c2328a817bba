/*
 * Builds an add-account ConfirmationPresenter. get() takes the current EventBus from the injected
 * provider and hands it, with the stored AppModule, to provideAddAccountConfirmation, which
 * returns the module's presenter via Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddAccountConfirmationFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> eventBusProvider;

  public AddAccountConfirmationFactory(AppModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static ConfirmationPresenter provideAddAccountConfirmation(AppModule module,
      EventBus bus) {
    return Preconditions.checkNotNullResult(module.provideAddAccountConfirmationPresenter(bus));
  }

  @Override
  public ConfirmationPresenter get() {
    // The bus is fetched afresh on each call, so the bus provider's own scoping decides whether
    // presenters share one bus.
    return provideAddAccountConfirmation(module, eventBusProvider.get());
  }
}
