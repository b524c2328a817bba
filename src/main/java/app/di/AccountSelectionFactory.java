/*
 * Supplies a ManageElectricAccountsPresenter by pulling an EventBus and a UserProfile from their
 * providers and handing both to the module's provideManageElectricAccounts. The static
 * provideAccountSelection holds the module call, so code that already has both values can skip the
 * providers, while get() only gathers them and delegates.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountSelectionFactory
    implements Provider<ManageElectricAccountsPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  public AccountSelectionFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static ManageElectricAccountsPresenter provideAccountSelection(
      AppModule instance, EventBus bus, UserProfile serviceContext) {
    return Preconditions.checkNotNullResult(instance.provideManageElectricAccounts(bus, serviceContext));
  }

  @Override
  public ManageElectricAccountsPresenter get() {
    // Both providers are asked again on every call, bus first and then profile, and no presenter
    // is kept in a field between calls.
    return provideAccountSelection(
        module, busProvider.get(), serviceContextProvider.get());
  }
}
