/*
 * Supplies a TokenStore by giving the Android Context from contextProvider to the module's
 * provideUtilsStoreU.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.preferences.TokenStore;

import injection.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory4 implements Provider<TokenStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory4(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PreferencesFactory4 create(AppModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory4(module, contextProvider);
  }

  public static TokenStore providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideUtilsStoreU(context));
  }

  @Override
  public TokenStore get() {
    // The Context is fetched anew on every call, so the module receives whatever Context that
    // provider yields at that time, and nothing is kept here between calls.
    return providePreferences(module, contextProvider.get());
  }
}
