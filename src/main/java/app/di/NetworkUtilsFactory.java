/*
 * Provides the UriWrapper produced by AppModule.provideUriWrapper. Every get() calls the module
 * through the static provideNetworkUtils and returns the Preconditions-checked result, caching
 * nothing.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class NetworkUtilsFactory implements Provider {
  private final AppModule module;

  public NetworkUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkUtilsFactory create(AppModule module) {
    return new NetworkUtilsFactory(module);
  }

  public static UriWrapper provideNetworkUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideUriWrapper());
  }

  @Override
  public UriWrapper get() {
    return provideNetworkUtils(module);
  }
}
