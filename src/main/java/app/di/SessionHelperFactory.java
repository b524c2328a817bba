/*
 * Exposes the AppModule's LinearLayoutManagerFactory as a Provider. create() and the constructor
 * both just store the module, and each get() calls the static provideSessionHelper with it.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class SessionHelperFactory implements Provider {
  private final AppModule module;

  public SessionHelperFactory(AppModule module) {
    this.module = module;
  }

  public static SessionHelperFactory create(AppModule module) {
    return new SessionHelperFactory(module);
  }

  /**
   * Hands back the module's LinearLayoutManagerFactory through Preconditions.checkNotNullResult; needs nothing beyond the
   * module.
   */
  public static LinearLayoutManagerFactory provideSessionHelper(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideLinearLayoutManagerFactory());
  }

  @Override
  public LinearLayoutManagerFactory get() {
    // Makes a new module call per request; no result is cached here.
    return provideSessionHelper(module);
  }
}
