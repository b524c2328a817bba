/*
 * Supplies an AddressVerificationApi that AppModule assembles from a Retrofit builder, an OkHttp
 * client builder, TokenPreferences and a BuildConfigWrapper. Each of these inputs has its own
 * provider. get() pulls one value from each and passes them, with the module, to the static
 * provide method, which forwards them to the module in the same order and returns the checked
 * result. There is no static create, so the constructor is the way in.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import injection.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AddressVerificationApiFactory implements Provider<AddressVerificationApi> {
  private AppModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<TokenPreferences> cmaPreferencesProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public AddressVerificationApiFactory(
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

  public static AddressVerificationApi provideAddressVerificationApi(
      AppModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder,
      TokenPreferences cmaPreferences,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
        instance.provideAddressVerificationApi(
            retrofitBuilder, okHttpClientBuilder, cmaPreferences, buildConfigWrapper));
  }

  @Override
  public AddressVerificationApi get() {
    // Java evaluates the four provider calls left to right, so the Retrofit builder is fetched
    // first and the BuildConfigWrapper last, once each per get().
    return provideAddressVerificationApi(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientBuilderProvider.get(),
        cmaPreferencesProvider.get(),
        buildConfigWrapperProvider.get());
  }
}
