/*
 * Exposes AppModule.provideRetrofitBuilder as a Provider of Retrofit.Builder, and
 * FindAccountsApiFactory can take it as its builder input. get() asks the module again on every
 * call and keeps nothing.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule implements Provider<Retrofit.Builder> {
  private AppModule module;

  public AccountModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideRetrofitBuilder());
  }
}
