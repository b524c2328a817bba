/*
 * Holds one javax.inject Provider field per dependency and four static methods that each write a
 * single value into the matching package-private field of a LoginDelegate. The methods take the
 * value directly and do not read the providers. They must run before the delegate uses those
 * fields: setUpScreen reads the fingerprint factory right after injection, and onResume,
 * attemptLogin and the accessibility hint read the others.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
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

public final class LoginInjectors {
  /**
   * Each Provider yields an instance from get(); several fields share a type, such as the two
   * accessibility-manager providers and the three TokenPreferences providers, and only their names
   * tell them apart.
   */
  private Provider<EventBus> busProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<InputModalDisplayer> inputModalDisplayerProvider;

  private Provider<InformationalModalDisplayer> modalDisplayerProvider;

  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<ToastWrapper> toasterProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> fingerprintEligibilityHelperFactoryProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<BundleFactory> bundleFactoryProvider;

  private Provider<LogWrapper> logWrapperProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<UriWrapper> uriWrapperProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider2;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<TokenPreferences> preferencesProvider2;

  private Provider<TokenPreferences> cmaPreferencesProvider;

  private Provider<Opco> opcoProvider;

  /**
   * The delegate uses this manager to announce the username label after each resume and the
   * logging-in message before each login request.
   */
  public static void injectCmaAccessibilityManager(LoginDelegate instance, CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  /**
   * Must be set before setUpScreen builds the fingerprint eligibility helper from it; that helper
   * is then passed to the presenter in attachPresenter.
   */
  public static void injectFingerprintEligibilityHelperFactory(LoginDelegate instance, FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory) {
    instance.fingerprintEligibilityHelperFactory = fingerprintEligibilityHelperFactory;
  }

  /**
   * Shares its parameter type with injectCmaPreferences, so callers must pick the right method;
   * this field is the one read for the selected environment and the date key removed on resume.
   */
  public static void injectPreferences(LoginDelegate instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * This field is only handed to the login-disabled update dialog posted for an optional update.
   */
  public static void injectCmaPreferences(LoginDelegate instance, TokenPreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }
}
