/*
 * Serves the AppModule's Clock as a Provider. get() and the static provideScreenHelper share one
 * call into provideClock, so the module decides whether a new Clock is made each time.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.Clock;

import injection.Preconditions;

import javax.inject.Provider;

public final class ScreenHelperFactory implements Provider {
  private final AppModule module;

  public ScreenHelperFactory(AppModule module) {
    this.module = module;
  }

  public static ScreenHelperFactory create(AppModule module) {
    return new ScreenHelperFactory(module);
  }

  /**
   * Returns the module's Clock through Preconditions.checkNotNullResult.
   */
  public static Clock provideScreenHelper(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideClock());
  }

  @Override
  public Clock get() {
    return provideScreenHelper(module);
  }
}
