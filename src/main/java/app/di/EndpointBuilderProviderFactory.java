/*
 * Wraps the AppModule's EndpointBuilderFactory in a Provider. The constructor or create() stores
 * the module, and each get() calls the static provideEndpointBuilderFactory, which asks the module
 * again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class EndpointBuilderProviderFactory implements Provider {
  private final AppModule module;

  public EndpointBuilderProviderFactory(AppModule module) {
    this.module = module;
  }

  public static EndpointBuilderProviderFactory create(AppModule module) {
    return new EndpointBuilderProviderFactory(module);
  }

  /**
   * Wraps the module's EndpointBuilderFactory via Preconditions.checkNotNullResult.
   */
  public static EndpointBuilderFactory provideEndpointBuilderFactory(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideEndpointBuilderFactory());
  }

  /**
   * Overrides the raw Provider's get() with a covariant EndpointBuilderFactory return type.
   */
  @Override
  public EndpointBuilderFactory get() {
    return provideEndpointBuilderFactory(module);
  }
}
