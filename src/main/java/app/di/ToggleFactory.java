package app.di;

import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;

import injection.b_2;

import javax.inject.Provider;

public final class ToggleFactory implements Provider {
  private final AppModule module;

  public ToggleFactory(AppModule module) {
    this.module = module;
  }

  public static ToggleFactory create(AppModule module) {
    return new ToggleFactory(module);
  }

  /**
   * Returns the module's ToastWrapper via b_2.c.
   */
  public static ToastWrapper provideToggle(AppModule module) {
    return b_2.c(module.provideToastWrapper());
  }

  @Override
  public ToastWrapper get() {
    // Nothing is cached; each call reaches the module.
    return provideToggle(module);
  }
}
