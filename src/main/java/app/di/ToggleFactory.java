/*
 * Serves the AppModule's ToastWrapper as a Provider. The stored module is the only state, and
 * get() calls the static provideToggle, which asks the module afresh each time.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class ToggleFactory implements Provider {
  private final AppModule module;

  public ToggleFactory(AppModule module) {
    this.module = module;
  }

  public static ToggleFactory create(AppModule module) {
    // Same as calling the constructor.
    return new ToggleFactory(module);
  }

  /**
   * Returns the module's ToastWrapper via Preconditions.checkNotNullResult.
   */
  public static ToastWrapper provideToggle(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideToastWrapper());
  }

  @Override
  public ToastWrapper get() {
    return provideToggle(module);
  }
}
