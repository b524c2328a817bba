/*
 * Builds an AccountAccessApi by taking a Retrofit builder, an OkHttp client builder, token
 * preferences and a build config wrapper from four providers and handing them to
 * AppModule.provideAccountAccessApi. get() is the only path that reads the stored providers, while
 * the static method can be called directly with ready values. Nothing is cached, so each get()
 * asks every provider again and calls the module again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.AccountAccessApi;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import injection.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AccountAccessApiFactory implements Provider {
  private AppModule module;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Supplies the TokenPreferences argument that the module receives third.
   */
  private Provider<TokenPreferences> cmaPreferencesProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public AccountAccessApiFactory(
      AppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<TokenPreferences> cmaPreferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Receives the Retrofit and OkHttp builders rather than built clients. The module gets them
   * together with token preferences and build config, and returns the AccountAccessApi after
   * Preconditions.checkNotNullResult.
   */
  public static AccountAccessApi provideAccountAccessApi(
      AppModule instance,
      Retrofit.Builder retroFitBuilder,
      OkHttpClient.Builder okHttpClientBuilder,
      TokenPreferences tokenPreferences,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
        instance.provideAccountAccessApi(
            retroFitBuilder, okHttpClientBuilder, tokenPreferences, buildConfigWrapper));
  }

  @Override
  public AccountAccessApi get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: Retrofit
    // builder, OkHttp builder, token preferences, then build config. Each is queried once per
    // get().
    return provideAccountAccessApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
