/*
 * Provides a ManageBankAccountsPresenter. The factory keeps an AppModule and an EventBus provider,
 * and each get() reads the bus and calls the static provideBankAccountManager, which asks the
 * module's provideManageBankAccountsStore for the presenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BankAccountManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  public BankAccountManagerFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Static alternative to the constructor. Both store the module and provider as given, with no
   * checks here.
   */
  public static BankAccountManagerFactory create(AppModule module,
      Provider<EventBus> busProvider) {
    return new BankAccountManagerFactory(module, busProvider);
  }

  /**
   * Forwards the bus to provideManageBankAccountsStore, whose result passes through Preconditions.checkNotNullResult.
   */
  public static ManageBankAccountsPresenter provideBankAccountManager(AppModule module,
      EventBus bus) {
    return Preconditions.checkNotNullResult(
        module.provideManageBankAccountsStore(bus));
  }

  @Override
  public ManageBankAccountsPresenter get() {
    return provideBankAccountManager(module, busProvider.get());
  }
}
