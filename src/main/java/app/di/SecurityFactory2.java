/*
 * Supplies a CryptoHelper taken from AppModule.provideSecurityStore, with the module as the only
 * input.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.security.CryptoHelper;

import injection.Preconditions;

import javax.inject.Provider;

public final class SecurityFactory2 implements Provider<CryptoHelper> {
  private final AppModule module;

  public SecurityFactory2(AppModule module) {
    this.module = module;
  }

  public static SecurityFactory2 create(AppModule module) {
    return new SecurityFactory2(module);
  }

  public static CryptoHelper provideSecurity(AppModule instance) {
    // The module result is returned through Preconditions.checkNotNullResult, and each get()
    // repeats the call.
    return Preconditions.checkNotNullResult(instance.provideSecurityStore());
  }

  @Override
  public CryptoHelper get() {
    return provideSecurity(module);
  }
}
