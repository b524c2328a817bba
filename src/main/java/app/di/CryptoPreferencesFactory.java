/*
 * Supplies TokenPreferences by gathering three collaborators, an EventBus, a PreferenceStore and a
 * CryptoHelper, each from its own provider, and passing them to the module's
 * provideDefaultPreferencesPresenter. The static provideCryptoPreferences wraps the module call
 * and passes its result through Preconditions.checkNotNullResult, while get() only resolves the
 * providers and forwards. The class stores references alone and caches nothing, so every get()
 * reaches the module again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CryptoPreferencesFactory implements Provider<TokenPreferences> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<PreferenceStore> wrapperProvider;

  private final Provider<CryptoHelper> cryptoHelperProvider;

  public CryptoPreferencesFactory(
      AppModule module, Provider<EventBus> busProvider, Provider<PreferenceStore> wrapperProvider,
      Provider<CryptoHelper> cryptoHelperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.wrapperProvider = wrapperProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
  }

  public static CryptoPreferencesFactory create(
      AppModule module, Provider<EventBus> busProvider, Provider<PreferenceStore> wrapperProvider,
      Provider<CryptoHelper> cryptoHelperProvider) {
    return new CryptoPreferencesFactory(module, busProvider, wrapperProvider, cryptoHelperProvider);
  }

  public static TokenPreferences provideCryptoPreferences(
      AppModule instance, EventBus bus, PreferenceStore wrapper, CryptoHelper cryptoHelper) {
    return Preconditions.checkNotNullResult(instance.provideDefaultPreferencesPresenter(bus, wrapper, cryptoHelper));
  }

  @Override
  public TokenPreferences get() {
    // Providers are resolved bus, store, crypto helper in that order, since Java evaluates
    // arguments left to right.
    return provideCryptoPreferences(
        module, busProvider.get(), wrapperProvider.get(), cryptoHelperProvider.get());
  }
}
