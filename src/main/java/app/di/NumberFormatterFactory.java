/*
 * Provides the AppModule's AuthenticatedUrlBuilder under the Provider interface. Construct it with
 * the module directly or through create(); get() calls the static provideNumberFormatter with that
 * module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.AuthenticatedUrlBuilder;

import injection.Preconditions;

import javax.inject.Provider;

public final class NumberFormatterFactory implements Provider {
  private final AppModule module;

  public NumberFormatterFactory(AppModule module) {
    this.module = module;
  }

  public static NumberFormatterFactory create(AppModule module) {
    return new NumberFormatterFactory(module);
  }

  /**
   * Returns the module's AuthenticatedUrlBuilder through Preconditions.checkNotNullResult.
   */
  public static AuthenticatedUrlBuilder provideNumberFormatter(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideAuthenticatedUrlBuilder());
  }

  @Override
  public AuthenticatedUrlBuilder get() {
    // Every call goes back to the module, and nothing is kept.
    return provideNumberFormatter(module);
  }
}
