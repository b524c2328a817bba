package app.di;

import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;

import injection.b_2;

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
   * Hands back the module's LinearLayoutManagerFactory through b_2.c; needs nothing beyond the
   * module.
   */
  public static LinearLayoutManagerFactory provideSessionHelper(AppModule module) {
    return b_2.c(module.provideLinearLayoutManagerFactory());
  }

  @Override
  public LinearLayoutManagerFactory get() {
    // The module is called anew each time.
    return provideSessionHelper(module);
  }
}
