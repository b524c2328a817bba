/*
 * Assigns the three injected members of AddElectricAccountImpl through static setters, each taking
 * the target instance and a ready value. The setters write the package-private @Inject fields
 * directly. That works only while this class shares a package with AddElectricAccountImpl and
 * those fields stay non-private. The Provider fields hold one source per dependency type, with
 * UserProfile and UriWrapper each held twice under different names. The shown setters take their
 * values as arguments instead.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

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
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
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
 * Declared final so it cannot be subclassed; its shown setters are static and need no instance to
 * be called.
 */
public final class AddElectricAccountImplMembersInjector {
  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;

  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<BundleFactory> bundleFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<InformationalModalDisplayer> modalDisplayerProvider;

  private Provider<InputModalDisplayer> inputModalDisplayerProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<LogWrapper> logWrapperProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<TokenPreferences> preferencesProvider;

  /**
   * Paired with serviceContextProvider2 below. Both are typed UserProfile, while
   * AddElectricAccountImpl has a single serviceContext field.
   */
  private Provider<UserProfile> serviceContextProvider;

  private Provider<UserProfile> serviceContextProvider2;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<HtmlStringResolver> stringRendererProvider;

  private Provider<ToastWrapper> toasterProvider;

  /**
   * Paired with uriWrapperProvider2. Both are typed UriWrapper for the one uriWrapper field on the
   * screen.
   */
  private Provider<UriWrapper> uriWrapperProvider;

  private Provider<UriWrapper> uriWrapperProvider2;

  private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

  /**
   * Writes the field without a null check. A null value surfaces only later, when
   * createInitialState or showCommercialFilter calls isOktaLoginEnabled on it, not at injection
   * time.
   */
  public static void injectServiceContext(AddElectricAccountImpl instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  /**
   * stringRenderer is read only in showCommercialFilter, where it turns the filter blurb string
   * into Spanned text. Leaving it null fails on the first show rather than here.
   */
  public static void injectStringRenderer(AddElectricAccountImpl instance,
      HtmlStringResolver stringRenderer) {
    instance.stringRenderer = stringRenderer;
  }

  /**
   * Replaces any value already in the field, so calling it again after setup swaps the instance
   * the screen holds.
   */
  public static void injectUriWrapper(AddElectricAccountImpl instance,
      UriWrapper uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
