/*
 * Provides a RetrofitBuilderFactory from AppModule.provideRetrofitBuilderFactory. Each get() calls
 * the module again through the static method and returns the value passed through
 * Preconditions.checkNotNullResult, so AppModule decides whether one factory is shared.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderProvider implements Provider {
  private final AppModule module;

  public RetrofitBuilderProvider(AppModule module) {
    this.module = module;
  }

  public static RetrofitBuilderProvider create(AppModule module) {
    return new RetrofitBuilderProvider(module);
  }

  public static RetrofitBuilderFactory provideRetrofitBuilderFactory(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideRetrofitBuilderFactory());
  }

  @Override
  public RetrofitBuilderFactory get() {
    return provideRetrofitBuilderFactory(module);
  }
}
