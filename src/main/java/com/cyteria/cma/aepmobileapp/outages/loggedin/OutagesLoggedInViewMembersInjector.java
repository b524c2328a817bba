/*
 * Static helper for dependency injection that sets OutagesLoggedInView's buildConfigWrapper field.
 * The class also declares javax.inject Provider fields for many application services, such as the
 * event bus, navigators, factories, wrappers and modal displayers. In javax.inject, a Provider
 * hands out an instance through get(), and whether that instance is fresh or shared depends on how
 * it is bound. The only shown entry point is the static injectBuildConfigWrapper method, which
 * writes its argument straight into the field of the given view.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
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
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The class is final and has no explicit constructor, so the Provider fields stay null unless they
 * are assigned somewhere else.
 */
public final class OutagesLoggedInViewMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<EventBus> busProvider;
  private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;
  private Provider<TokenPreferences> preferencesProvider;
  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
  private Provider<AnimationFactory> animationFactoryProvider;
  private Provider<ToastWrapper> toasterProvider;
  private Provider<AccountView> mutableServiceContextProvider;
  /**
   * The second field of type Provider of BuildConfigWrapper is separate from
   * buildConfigWrapperProvider, and the two may be set on their own.
   */
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;
  private Provider<FragmentNavigator> fragmentControllerProvider;
  private Provider<UriWrapper> uriWrapperProvider;
  private Provider<FragmentFactory> fragmentFactoryProvider;
  private Provider<PhoneDialer> dialerProvider;
  private Provider<ActivityNavigator> activityLauncherProvider;
  private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory>
      authenticatedContextFactoryProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<BundleFactory> bundleFactoryProvider;
  private Provider<LogWrapper> logWrapperProvider;
  private Provider<UserProfile> serviceContextProvider;
  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
      paperlessTermsViewWithHeaderQtnFactoryProvider;
  private Provider<InputModalDisplayer> inputModalDisplayerProvider;
  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;
  private Provider<InformationalModalDisplayer> modalDisplayerProvider;
  private Provider<Opco> opcoProvider;
  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  /**
   * The method is static and reads none of the Provider fields, so callers pass the wrapper in
   * directly; a null argument is stored as it is, with no check.
   */
  public static void injectBuildConfigWrapper(
      OutagesLoggedInView instance, BuildConfigWrapper buildConfigWrapper) {
    // This direct write works only because buildConfigWrapper in OutagesLoggedInView is
    // package-private and this class is in the same package; making the field private, or moving
    // either class, would break it. Each call overwrites any earlier value.
    instance.buildConfigWrapper = buildConfigWrapper;
  }

}
