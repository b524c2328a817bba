/*
 * Assembles a FindAccountsApi from four inputs: a Retrofit.Builder, an OkHttpClient.Builder,
 * TokenPreferences and a BuildConfigWrapper. Each is fetched from its provider when get() runs,
 * and all four are handed together to AppModule.provideFindAccountsApi. A Retrofit.Builder
 * provider such as AccountModule can feed the first slot. The factory holds only the module and
 * the providers and has no create(), so it is wired through the constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import injection.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FindAccountsApiFactory implements Provider<FindAccountsApi> {
  private AppModule module;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private Provider<TokenPreferences> cmaPreferencesProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountsApiFactory(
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

  @Override
  public FindAccountsApi get() {
    // The providers are queried once per get() in argument order, Retrofit builder first and build
    // config last.
    return provideFindAccountsApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get());
  }

  /**
   * Lets callers pass ready values straight to the module.
   */
  public static FindAccountsApi provideFindAccountsApi(
      AppModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder httpClientBuilder,
      TokenPreferences cmaPreferences,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(instance.provideFindAccountsApi(retrofitBuilder, httpClientBuilder, cmaPreferences, buildConfigWrapper));
  }
}
