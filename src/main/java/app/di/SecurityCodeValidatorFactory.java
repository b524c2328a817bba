/*
 * Supplies SecurityCodeView.Factory from AppModule.provideSecurityCodeStore. The module is the
 * sole input, and get() reaches it through the static provideSecurityCodeValidator, which can also
 * be called with a module directly.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import injection.Preconditions;

import javax.inject.Provider;

public final class SecurityCodeValidatorFactory implements Provider<SecurityCodeView.Factory> {
  private final AppModule module;

  public SecurityCodeValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecurityCodeView.Factory get() {
    return provideSecurityCodeValidator(module);
  }

  public static SecurityCodeValidatorFactory create(AppModule module) {
    return new SecurityCodeValidatorFactory(module);
  }

  /**
   * Each call asks the module again, and nothing is cached.
   */
  public static SecurityCodeView.Factory provideSecurityCodeValidator(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideSecurityCodeStore());
  }
}
