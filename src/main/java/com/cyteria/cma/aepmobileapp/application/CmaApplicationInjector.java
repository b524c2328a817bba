/*
 * Static setters that each assign one injected field of CmaApplication, one setter for each of its
 * nineteen @Inject fields. They write the package-private fields directly, so this class must stay
 * in CmaApplication's package. Each setter takes a ready-made value and reads none of this class's
 * Provider fields. The setters do not depend on each other; CmaApplication.onCreate is what
 * depends on all of them having run before its init calls.
 */
package com.cyteria.cma.aepmobileapp.application;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsFactory;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import eventbus.OpcoEventHandler;
import eventbus.ServiceContextEventHandler;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CmaApplicationInjector {
  /**
   * One Provider field for each injected dependency, matching the setters below one to one. No
   * code shown here assigns or reads them.
   */
  private Provider<IAnalyticsService> analyticsServiceProvider;

  private Provider<CrashlyticsFactory> crashlyticsFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<ServiceContextEventHandler> globalStateServiceProvider;

  private Provider<OpcoEventHandler> opcoStateServiceProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<TokenPreferences> cmaPreferencesProvider;

  private Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

  private Provider<RequestFactory> apiCallbackFactoryProvider;

  private Provider<CommonApiArgs> commonApiArgsProvider;

  private Provider<EndpointBuilderFactory> endpointBuilderFactoryProvider;

  private Provider<ViewBillService.ViewBillServiceFactory> viewBillServiceFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<RetrofitBuilderFactory> retrofitBuilderFactoryProvider;

  private Provider<RunnerUtils> runnerUtilsProvider;

  /**
   * Overwrites the field without a null check; the setters below behave the same way.
   */
  public static void injectAnalyticsService(CmaApplication instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCrashlyticsFactory(CmaApplication instance, CrashlyticsFactory crashlyticsFactory) {
    instance.crashlyticsFactory = crashlyticsFactory;
  }

  public static void injectOpco(CmaApplication instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectLogoutService(CmaApplication instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  public static void injectGlobalStateService(CmaApplication instance,
      ServiceContextEventHandler globalStateService) {
    instance.globalStateService = globalStateService;
  }

  public static void injectOpcoStateService(CmaApplication instance, OpcoEventHandler opcoStateService) {
    instance.opcoStateService = opcoStateService;
  }

  /**
   * This account view is the object configureCxiAppKey reads the account number from and writes
   * the app key to, so it must be the shared instance other code also reads.
   */
  public static void injectMutableServiceContext(CmaApplication instance,
      AccountView mutableServiceContext) {
    instance.mutableServiceContext = mutableServiceContext;
  }

  /**
   * These preferences back the ENVIRONMENT_URL, CXI_ENVIRONMENT_URL, SELECTED_ENVIRONMENT and
   * CXI_APP_KEY lookups in CmaApplication.
   */
  public static void injectCmaPreferences(CmaApplication instance, TokenPreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  public static void injectFeatureFlagsRepository(CmaApplication instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  /**
   * The same bus is later passed both to the feedback manager and to the services delegate.
   */
  public static void injectBus(CmaApplication instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * The API factory is handed to the services delegate in initServices, together with the request
   * factory and the common API args.
   */
  public static void injectApiFactory(CmaApplication instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  /**
   * onCreate calls subscribeToConfigChanges on this wrapper, so it must be set before onCreate
   * reaches that step.
   */
  public static void injectFirebaseRemoteConfigWrapper(CmaApplication instance,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }

  public static void injectApiCallbackFactory(CmaApplication instance,
      RequestFactory apiCallbackFactory) {
    instance.apiCallbackFactory = apiCallbackFactory;
  }

  public static void injectCommonApiArgs(CmaApplication instance, CommonApiArgs commonApiArgs) {
    instance.commonApiArgs = commonApiArgs;
  }

  public static void injectEndpointBuilderFactory(CmaApplication instance,
      EndpointBuilderFactory endpointBuilderFactory) {
    instance.endpointBuilderFactory = endpointBuilderFactory;
  }

  public static void injectViewBillServiceFactory(CmaApplication instance,
      ViewBillService.ViewBillServiceFactory viewBillServiceFactory) {
    instance.viewBillServiceFactory = viewBillServiceFactory;
  }

  /**
   * The build config wrapper supplies the default gateway and CXI URLs and every CXI app key the
   * environment switch can choose.
   */
  public static void injectBuildConfigWrapper(CmaApplication instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectRetrofitBuilderFactory(CmaApplication instance,
      RetrofitBuilderFactory retrofitBuilderFactory) {
    instance.retrofitBuilderFactory = retrofitBuilderFactory;
  }

  /**
   * Assigned like the other fields, but none of the CmaApplication code shown reads it.
   */
  public static void injectRunnerUtils(CmaApplication instance, RunnerUtils runnerUtils) {
    instance.runnerUtils = runnerUtils;
  }
}
