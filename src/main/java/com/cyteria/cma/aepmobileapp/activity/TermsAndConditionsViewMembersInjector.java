/*
 * Static setters that place injected values into TermsAndConditionsView's package-private fields
 * presenter, bus and timeoutWebViewClientFactory. Each method writes one value directly into its
 * field and returns nothing. The class sits in the same package as the delegate, which is what
 * lets it reach those fields without public setters.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.AuthenticatedUrlBuilder;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LoadTimeoutWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TermsAndConditionsViewMembersInjector {
  /**
   * Provider fields, one per dependency type. A Provider hands out an instance each time get is
   * called.
   */
  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UriWrapper> uriWrapperProvider;

  private Provider<ToastWrapper> toasterProvider;

  private Provider<Opco> opcoProvider;

  private Provider<LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory> timeoutWebViewClientFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<InputModalDisplayer> inputModalDisplayerProvider;

  private Provider<InformationalModalDisplayer> modalDisplayerProvider;

  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<BundleFactory> bundleFactoryProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<LogWrapper> logWrapperProvider;

  private Provider<TermsAndConditionsPresenter> presenterProvider;

  private Provider<EventBus> busProvider;

  private Provider<EventBus> busProvider2;

  /**
   * Sets the presenter that the delegate attaches itself to in setUpScreen. There is no null
   * check, so a null passed here surfaces later at presenter.setView.
   */
  public static void injectPresenter(TermsAndConditionsView instance,
      TermsAndConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Supplies the bus that the delegate hands to the web view client factory in openPresenter.
   */
  public static void injectBus(TermsAndConditionsView instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Supplies the factory whose client openPresenter installs on the web view.
   */
  public static void injectTimeoutWebViewClientFactory(TermsAndConditionsView instance,
      LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory timeoutWebViewClientFactory) {
    instance.timeoutWebViewClientFactory = timeoutWebViewClientFactory;
  }
}
