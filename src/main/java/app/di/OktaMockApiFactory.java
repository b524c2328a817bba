/*
 * Exposes the module's mock Okta API through the Provider interface. Each get() pulls a Retrofit
 * builder, an OkHttp client builder and TokenPreferences from their providers, in that order, and
 * passes them with the module to the static provide method. The class has no static create, so the
 * injector uses the constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import injection.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides the OktaMockApi that the module builds from a Retrofit builder, an OkHttp client
 * builder and the stored OKTA_MOCK_URL preference.
 */
public final class OktaMockApiFactory implements Provider<OktaMockApi> {
  private AppModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<TokenPreferences> tokenPreferencesProvider;

  public OktaMockApiFactory(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<TokenPreferences> tokenPreferencesProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.tokenPreferencesProvider = tokenPreferencesProvider;
  }

  public static OktaMockApi provideOktaMockApi(
      AppModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      TokenPreferences tokenPreferences) {
    // The three inputs reach AppModule.provideOktaMockApi unchanged, and its result is returned
    // through Preconditions.checkNotNullResult.
    return Preconditions.checkNotNullResult(
        instance.provideOktaMockApi(retrofitBuilder, okHttpClientBuilder, tokenPreferences));
  }

  @Override
  public OktaMockApi get() {
    // No API is cached here, so the module is asked again on every call.
    return provideOktaMockApi(
        module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(),
        tokenPreferencesProvider.get());
  }
}
