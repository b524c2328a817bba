/*
 * Serves the AppModule's LogWrapper as a Provider. The stored module is the only state, and get()
 * reaches provideLogWrapper through the static provideNetworkHelper.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperFactory implements Provider {
  private final AppModule module;

  public NetworkHelperFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkHelperFactory create(AppModule module) {
    return new NetworkHelperFactory(module);
  }

  /**
   * Returns the module's LogWrapper after Preconditions.checkNotNullResult.
   */
  public static LogWrapper provideNetworkHelper(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideLogWrapper());
  }

  @Override
  public LogWrapper get() {
    // No caching: each call asks the module again.
    return provideNetworkHelper(module);
  }
}
