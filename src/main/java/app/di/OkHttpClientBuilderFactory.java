/*
 * Supplies an OkHttpClient.Builder that AppModule.provideOkHttpClientBuilder configures from a
 * BuildConfigWrapper. The wrapper provider is stored at construction and read on every get(),
 * which forwards to the static provide method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import injection.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Provider<OkHttpClient.Builder> {
  private AppModule module;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OkHttpClientBuilderFactory(
      AppModule module, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static OkHttpClientBuilderFactory create(
      AppModule module, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OkHttpClientBuilderFactory(module, buildConfigWrapperProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      AppModule instance, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(instance.provideOkHttpClientBuilder(buildConfigWrapper));
  }

  @Override
  public OkHttpClient.Builder get() {
    // Because the module is asked on each call, callers cannot assume two get() results are the
    // same builder unless the module returns a shared one.
    return provideOkHttpClientBuilder(module, buildConfigWrapperProvider.get());
  }
}
