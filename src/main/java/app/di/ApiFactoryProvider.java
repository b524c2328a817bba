/*
 * Exposes AppModule.provideApiFactory as a Provider of ApiFactory. get() and the static
 * provideApiFactory both call the module each time and return the Preconditions-checked result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class ApiFactoryProvider implements Provider {
  private final AppModule module;

  public ApiFactoryProvider(AppModule module) {
    this.module = module;
  }

  public static ApiFactoryProvider create(AppModule module) {
    return new ApiFactoryProvider(module);
  }

  public static ApiFactory provideApiFactory(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideApiFactory());
  }

  @Override
  public ApiFactory get() {
    return provideApiFactory(module);
  }
}
