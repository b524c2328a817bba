/*
 * Static setters that put dependencies into RegistrationActivityImpl's package-private @Inject
 * fields: the intent factory, the HTML string renderer and the URI wrapper. Each assigns the given
 * object directly with no check and replaces any earlier value, and it depends on sharing a
 * package with the activity class. All three must run before setUpScreen returns from its
 * injection call, since the back-press handler, the filter block and the registration link read
 * these fields. The provider fields list the dependencies of the whole activity hierarchy,
 * including ones the base flow activity reads, such as the bus, opco and build config.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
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
 * Field injection helpers for {@link RegistrationActivityImpl}.
 */
public final class RegistrationActivityInjector {
    /**
     * Provider fields for every dependency of the activity and its base classes;
     * intentFactoryProvider and uriWrapperProvider each appear twice, once plainly and once with
     * suffix 2, both of the same type.
     */
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<AnimationFactory> animationFactoryProvider;
    private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;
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
    private Provider<IntentFactory> intentFactoryProvider2;
    private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
    private Provider<LogWrapper> logWrapperProvider;
    private Provider<InformationalModalDisplayer> modalDisplayerProvider;
    private Provider<AccountView> mutableServiceContextProvider;
    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;
    private Provider<TokenPreferences> preferencesProvider;
    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;
    private Provider<HtmlStringResolver> stringRendererProvider;
    private Provider<ToastWrapper> toasterProvider;
    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<UriWrapper> uriWrapperProvider2;

    /**
     * Sets the factory that navigateToLogin and openRegistrationSite use to build their intents.
     */
    public static void injectIntentFactory(RegistrationActivityImpl activity, IntentFactory intentFactory) {
        activity.intentFactory = intentFactory;
    }

    /**
     * Sets the renderer that turns the filter blurb into formatted text.
     */
    public static void injectStringRenderer(RegistrationActivityImpl activity, HtmlStringResolver stringRenderer) {
        activity.stringRenderer = stringRenderer;
    }

    /**
     * Sets the wrapper that parses opco's registration URL into a URI.
     */
    public static void injectUriWrapper(RegistrationActivityImpl activity, UriWrapper uriWrapper) {
        activity.uriWrapper = uriWrapper;
    }
}
