package app.di;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsAdapter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ManageElectricAccountsAdapter.Factory from provideManageElectricStore and needs only
 * the module.
 */
public final class ManageAccountsFactory
    implements Provider<ManageElectricAccountsAdapter.Factory> {
  private final AppModule module;

  public ManageAccountsFactory(AppModule module) {
    this.module = module;
  }

  public static ManageAccountsFactory create(AppModule module) {
    return new ManageAccountsFactory(module);
  }

  public static ManageElectricAccountsAdapter.Factory provideManageAccounts(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideManageElectricStore());
  }

  @Override
  public ManageElectricAccountsAdapter.Factory get() {
    // Delegates on every call, so any reuse of the factory depends on the module.
    return provideManageAccounts(module);
  }
}
