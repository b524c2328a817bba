/*
 * Provides the AppModule's SnackbarFactory through the Provider interface, with get() delegating
 * to the static provideTextFormatter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class TextFormatterFactory implements Provider {
  private final AppModule module;

  public TextFormatterFactory(AppModule module) {
    this.module = module;
  }

  public static TextFormatterFactory create(AppModule module) {
    return new TextFormatterFactory(module);
  }

  /**
   * The module's provideSnackbarFactory result is returned through
   * Preconditions.checkNotNullResult. No other input is used.
   */
  public static SnackbarFactory provideTextFormatter(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideSnackbarFactory());
  }

  @Override
  public SnackbarFactory get() {
    return provideTextFormatter(module);
  }
}
