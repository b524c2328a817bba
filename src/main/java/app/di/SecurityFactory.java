/*
 * Adapts AppModule into a Provider for the security checker factory. The constructor and create
 * only bind the module. get() forwards it to the static provideSecurity, so every call reaches the
 * module anew and returns what Preconditions.checkNotNullResult gives back.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceSecurityChecker.ServiceSecurityCheckerFactory from provideSecurityFactory. It returns the nested
 * Factory type, not a ServiceSecurityChecker itself.
 */
public final class SecurityFactory implements Provider {
  private final AppModule module;

  public SecurityFactory(AppModule module) {
    this.module = module;
  }

  public static SecurityFactory create(AppModule module) {
    return new SecurityFactory(module);
  }

  public static ServiceSecurityChecker.ServiceSecurityCheckerFactory provideSecurity(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideSecurityFactory());
  }

  @Override
  public ServiceSecurityChecker.ServiceSecurityCheckerFactory get() {
    return provideSecurity(module);
  }
}
