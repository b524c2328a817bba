package app.di;

import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;

import injection.b_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides the OktaMockApi that the module builds from a Retrofit builder and an OkHttp client
 * builder.
 */
public final class OktaMockApiFactory implements Provider<OktaMockApi> {
  private AppModule module;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Static form for callers that already hold both builders.
   */
  public static OktaMockApi provideOktaMockApi(
      AppModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    return b_2.c(
        instance.provideOktaMockApi(retrofitBuilder, okHttpClientBuilder));
  }

  @Override
  public OktaMockApi get() {
    return provideOktaMockApi(
        module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }
}
