/*
 * Supplies an OktaRemediationService that AppModule.provideOktaService builds from an
 * OidcAuthClient, an IdxResponseMapper, an OktaMockApi and TokenPreferences. Each input arrives
 * through its own provider. get() reads all four and passes them, with the module, to the static
 * provide method, whose result is the value of Preconditions.checkNotNullResult. There is no
 * static create, so the class is built with its constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcAuthClient;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import injection.Preconditions;

import javax.inject.Provider;

public final class OktaServiceFactory
    implements Provider<OktaRemediationService> {
  private AppModule module;
  private Provider<OidcAuthClient> oktaOidcClientProvider;
  private Provider<IdxResponseMapper> oktaResponseUtilsProvider;
  /**
   * Supplies the mock API passed as the module's third argument.
   */
  private Provider<OktaMockApi> oktaMockApiProvider;
  private Provider<TokenPreferences> cmaPreferencesProvider;

  public OktaServiceFactory(
      AppModule module,
      Provider<OidcAuthClient> oktaOidcClientProvider,
      Provider<IdxResponseMapper> oktaResponseUtilsProvider,
      Provider<OktaMockApi> oktaMockApiProvider,
      Provider<TokenPreferences> cmaPreferencesProvider) {
    this.module = module;
    this.oktaOidcClientProvider = oktaOidcClientProvider;
    this.oktaResponseUtilsProvider = oktaResponseUtilsProvider;
    this.oktaMockApiProvider = oktaMockApiProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
  }

  public static OktaRemediationService provideOktaService(
      AppModule instance,
      OidcAuthClient oidcClient,
      IdxResponseMapper responseUtils,
      OktaMockApi api,
      TokenPreferences tokenPreferences) {
    return Preconditions.checkNotNullResult(
        instance.provideOktaService(oidcClient, responseUtils, api, tokenPreferences));
  }

  @Override
  public OktaRemediationService get() {
    // The providers are called left to right, OIDC client first, once each per get(); no service
    // is kept between calls.
    return provideOktaService(
        module,
        oktaOidcClientProvider.get(),
        oktaResponseUtilsProvider.get(),
        oktaMockApiProvider.get(),
        cmaPreferencesProvider.get());
  }
}
