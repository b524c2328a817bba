/*
 * Module-only provider: get() forwards to the static provideManageAccounts, and create is
 * equivalent to the constructor, so either can be used when wiring.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsAdapter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory from provideManageElectricStore and needs only
 * the module.
 */
public final class ManageAccountsFactory
    implements Provider<ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory> {
  private final AppModule module;

  public ManageAccountsFactory(AppModule module) {
    this.module = module;
  }

  public static ManageAccountsFactory create(AppModule module) {
    return new ManageAccountsFactory(module);
  }

  public static ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory provideManageAccounts(
      AppModule instance) {
    // The adapter factory comes back from provideManageElectricStore and goes through
    // Preconditions.checkNotNullResult; nothing is stored, so every call reaches the module again.
    return Preconditions.checkNotNullResult(instance.provideManageElectricStore());
  }

  @Override
  public ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory get() {
    return provideManageAccounts(module);
  }
}
