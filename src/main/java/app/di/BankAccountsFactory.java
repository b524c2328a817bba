/*
 * Produces an EditAccountPresenter from the AppModule, feeding it an EventBus and a UserProfile
 * drawn from two injected providers on every get().
 */
package app.di;

import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BankAccountsFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  public BankAccountsFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  /**
   * Arguments go straight to module.provideEditAccountPresenter in the order bus, then profile.
   * The module's return value passes through Preconditions.checkNotNullResult and is returned.
   */
  public static EditAccountPresenter provideBankAccounts(AppModule module, EventBus bus, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(module.provideEditAccountPresenter(bus, userProfile));
  }

  @Override
  public EditAccountPresenter get() {
    // The bus is obtained before the profile, following Java's left-to-right argument evaluation.
    return provideBankAccounts(module, busProvider.get(), serviceContextProvider.get());
  }
}
