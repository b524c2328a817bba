/*
 * Static setters that each write one dependency into the same-named field of an ActivityDelegate,
 * one method per field, lettered a through z in the alphabetical order of the field names. No
 * setter reads, checks or copies its argument, so a null is stored as given. A second call for the
 * same field simply overwrites the earlier value. Every method touches a different field, so they
 * may run in any order, but the delegate holds a dependency only once its setter has run. Each
 * setter writes the delegate's field directly, so those fields must stay visible to this package
 * or the class stops compiling.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout.PaperlessTermsLayoutFactory;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker.ServiceSecurityCheckerFactory;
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
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView.NetworkErrorViewFactory;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns injected dependencies to the fields of an {@link ActivityDelegate}.
 */
public final class ActivityMembersInjector {
  /**
   * The field is named activityLauncher but takes an ActivityNavigator, so trace it by this type
   * rather than by its name.
   */
  public static void a(ActivityDelegate instance, ActivityNavigator activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void b(ActivityDelegate instance, AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  /**
   * The field authenticatedContextFactory is typed ServiceSecurityCheckerFactory, so search for
   * this type rather than the field name when tracing where it is used or wiring a new binding.
   */
  public static void c(ActivityDelegate instance,
      ServiceSecurityCheckerFactory authenticatedContextFactory) {
    instance.authenticatedContextFactory = authenticatedContextFactory;
  }

  /**
   * d fills only the biometric displayer field, which is separate from the input displayer set by
   * l and the informational displayer set by p.
   */
  public static void d(ActivityDelegate instance,
      BiometricModalDisplayer biometricModalDisplayer) {
    instance.biometricModalDisplayer = biometricModalDisplayer;
  }

  public static void e(ActivityDelegate instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void f(ActivityDelegate instance, BundleFactory bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }

  /**
   * g is the only method here that fills the delegate's bus field.
   */
  public static void g(ActivityDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void h(ActivityDelegate instance,
      CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  public static void i(ActivityDelegate instance, PhoneDialer dialer) {
    instance.dialer = dialer;
  }

  /**
   * The field fragmentController receives a FragmentNavigator, not a controller type.
   */
  public static void j(ActivityDelegate instance, FragmentNavigator fragmentController) {
    instance.fragmentController = fragmentController;
  }

  public static void k(ActivityDelegate instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void l(ActivityDelegate instance,
      InputModalDisplayer inputModalDisplayer) {
    instance.inputModalDisplayer = inputModalDisplayer;
  }

  public static void m(ActivityDelegate instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void n(ActivityDelegate instance,
      LoadingIndicatorFactory loadingIndicatorViewFactory) {
    instance.loadingIndicatorViewFactory = loadingIndicatorViewFactory;
  }

  public static void o(ActivityDelegate instance, LogWrapper logWrapper) {
    instance.logWrapper = logWrapper;
  }

  /**
   * p fills modalDisplayer with an InformationalModalDisplayer. d and l fill the separate
   * biometric and input displayer fields, and the three types cannot stand in for one another.
   */
  public static void p(ActivityDelegate instance,
      InformationalModalDisplayer modalDisplayer) {
    instance.modalDisplayer = modalDisplayer;
  }

  /**
   * mutableServiceContext is typed AccountView, while serviceContext, set by w, is a UserProfile.
   * q and w each fill only their own field, so swapping them would not compile.
   */
  public static void q(ActivityDelegate instance,
      AccountView mutableServiceContext) {
    instance.mutableServiceContext = mutableServiceContext;
  }

  public static void r(ActivityDelegate instance,
      NetworkErrorViewFactory networkErrorViewFactory) {
    instance.networkErrorViewFactory = networkErrorViewFactory;
  }

  public static void s(ActivityDelegate instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * The field name paperlessTermsViewWithHeaderQtnFactory is used as it stands, and its type is
   * PaperlessTermsLayoutFactory.
   */
  public static void t(ActivityDelegate instance,
      PaperlessTermsLayoutFactory paperlessTermsViewWithHeaderQtnFactory) {
    instance.paperlessTermsViewWithHeaderQtnFactory = paperlessTermsViewWithHeaderQtnFactory;
  }

  /**
   * preferences accepts TokenPreferences specifically, not a general preferences object.
   */
  public static void u(ActivityDelegate instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * securityCodeErrorViewQtnFactory takes the Factory type nested in SecurityCodeView.
   */
  public static void v(ActivityDelegate instance,
      SecurityCodeView.Factory securityCodeErrorViewQtnFactory) {
    instance.securityCodeErrorViewQtnFactory = securityCodeErrorViewQtnFactory;
  }

  public static void w(ActivityDelegate instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  /**
   * ssoUrlBuilder receives an AuthenticatedUrlBuilder.
   */
  public static void x(ActivityDelegate instance,
      AuthenticatedUrlBuilder ssoUrlBuilder) {
    instance.ssoUrlBuilder = ssoUrlBuilder;
  }

  public static void y(ActivityDelegate instance, ToastWrapper toaster) {
    instance.toaster = toaster;
  }

  /**
   * z is the last setter, and fills uriWrapper with the UriWrapper passed in.
   */
  public static void z(ActivityDelegate instance, UriWrapper uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;

  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<BundleFactory> bundleFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<InputModalDisplayer> inputModalDisplayerProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<LogWrapper> logWrapperProvider;

  private Provider<InformationalModalDisplayer> modalDisplayerProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

  private Provider<ToastWrapper> toasterProvider;

  private Provider<UriWrapper> uriWrapperProvider;
}
