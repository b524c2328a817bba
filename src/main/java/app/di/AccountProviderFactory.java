/*
 * Supplies an AccountProvider by calling AppModule.provideEngineStore and passing the result
 * through Preconditions.checkNotNullResult. Nothing is cached here, so each get() call reaches the
 * module again.
 */
package app.di;

import account.AccountProvider;

import injection.Preconditions;

import javax.inject.Provider;

public final class AccountProviderFactory implements Provider {
  private final AppModule module;

  public AccountProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountProvider get() {
    return provideAccountProvider(module);
  }

  public static AccountProviderFactory create(AppModule module) {
    return new AccountProviderFactory(module);
  }

  /** Proxies {@link AppModule#provideEngineStore()}. */
  public static AccountProvider provideAccountProvider(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideEngineStore());
  }
}
