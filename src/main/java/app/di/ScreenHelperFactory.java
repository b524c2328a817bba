package app.di;

import com.cyteria.cma.aepmobileapp.utils.Clock;

import injection.b_2;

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
   * Returns the module's Clock through b_2.c.
   */
  public static Clock provideScreenHelper(AppModule module) {
    return b_2.c(module.provideClock());
  }

  @Override
  public Clock get() {
    // No Clock is kept; each call asks the module.
    return provideScreenHelper(module);
  }
}
