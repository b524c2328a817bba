/*
 * Holds javax.inject Provider fields for a long list of app services, plus static methods that
 * write injected values straight into a SplashActivityDelegate. Each static method assigns one of
 * the delegate's @Inject fields directly. Those fields are package-private, so methods in this
 * same package can set them without setters or reflection. Nothing here checks for null, so a null
 * argument is stored as given and only fails later, when the delegate dereferences it.
 */
package com.cyteria.cma.aepmobileapp.splash;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor;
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
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivityMembersInjector {
    private Provider<EventBus> busProvider;

    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
            paperlessTermsViewWithHeaderQtnFactoryProvider;

    private Provider<InformationalModalDisplayer> modalDisplayerProvider;

    private Provider<InputModalDisplayer> inputModalDisplayerProvider;

    private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

    private Provider<UriWrapper> uriWrapperProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<FragmentNavigator> fragmentControllerProvider;

    private Provider<AccountView> mutableServiceContextProvider;

    private Provider<ToastWrapper> toasterProvider;

    private Provider<ActivityNavigator> activityLauncherProvider;

    private Provider<AnimationFactory> animationFactoryProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<TokenPreferences> cmaPreferencesProvider;

    private Provider<NetworkErrorView.NetworkErrorViewFactory>
            networkErrorViewFactoryProvider;

    private Provider<LoadingIndicatorFactory>
            loadingIndicatorViewFactoryProvider;

    private Provider<TokenPreferences> preferencesProvider;

    private Provider<BundleFactory> bundleFactoryProvider;


    private Provider<FragmentFactory> fragmentFactoryProvider;

    private Provider<LogWrapper> logWrapperProvider;

    private Provider<PhoneDialer> dialerProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<SecurityCodeView.Factory>
            securityCodeErrorViewQtnFactoryProvider;

    private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

    private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory>
            authenticatedContextFactoryProvider;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider2;

    private Provider<DeeplinkIntentProcessor> deeplinkIntentProcessorProvider;

    private Provider<Opco> opcoProvider;

  /**
   * Sets the manager the delegate uses to announce the opening message and to check whether
   * accessibility is enabled. It must run before createContent or resumePresenter, which both call
   * it.
   */
  public static void injectCmaAccessibilityManager(SplashActivityDelegate instance,
      CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  /**
   * Sets the preference store the delegate uses in two places: it clears a key in it on create,
   * and passes it to routeAfterLaunch, where the refresh token is read from it.
   */
  public static void injectCmaPreferences(SplashActivityDelegate instance,
      TokenPreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  /**
   * Sets the processor resumePresenter uses to turn the launch intent into LaunchParameters.
   */
  public static void injectDeeplinkIntentProcessor(SplashActivityDelegate instance,
      DeeplinkIntentProcessor deeplinkIntentProcessor) {
    instance.deeplinkIntentProcessor = deeplinkIntentProcessor;
  }
}
