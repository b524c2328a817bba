/*
 * Assigns injected dependencies into DrawerActivity's package-private fields. There is one static
 * method for each of the nine fields marked @Inject there. Each method takes the target instance
 * and the value and stores the value directly, with no check or copy, so a null argument leaves
 * the field null. The class also declares Provider fields for many dependencies, including two
 * each for FragmentFactory and TokenPreferences, but no method in it reads them.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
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
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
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
 * Must stay in DrawerActivity's package, because the fields it writes have package-private access.
 */
public final class DrawerActivityMembersInjector {
    /**
     * Each field names a Provider for one dependency type; nothing in this class assigns or reads
     * them.
     */
    private Provider<ToastWrapper> toasterProvider;
    private Provider<EventBus> busProvider;
    private Provider<Opco> opcoProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<TokenPreferences> preferencesProvider;
    private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;
    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<AccountView> mutableServiceContextProvider;
    private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
    private Provider<AnimationFactory> animationFactoryProvider;
    private Provider<FragmentNavigator> fragmentControllerProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<BundleFactory> bundleFactoryProvider;
    private Provider<LogWrapper> logWrapperProvider;
    private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;
    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<InputModalDisplayer> inputModalDisplayerProvider;
    private Provider<InformationalModalDisplayer> modalDisplayerProvider;
    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
            paperlessTermsViewWithHeaderQtnFactoryProvider;
    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private Provider<BiometricModalDisplayer>
            biometricModalDisplayerProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider2;
    private Provider<NotificationsModalDelegate.ModalFragmentFactory>
            notificationsModalFactoryProvider;
    private Provider<NotificationModal.NotificationModalFactory>
            notificationModalViewFactoryProvider;
    private Provider<FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory>
            fingerprintEnrollmentOverlayViewFactoryProvider;
    private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory>
            fingerprintEligibilityHelperFactoryProvider;
    private Provider<DrawerPresenter.DrawerPresenterFactory> presenterFactoryProvider;
    private Provider<DrawerTypeFactory> drawerInitializerFactoryProvider;
    private Provider<TokenPreferences> cmaPreferencesProvider;

    /**
     * setUpScreen's billing screens use this factory to create the ServicePayment and
     * ActivityFragment instances.
     */
    public static void injectFragmentFactory(DrawerActivity instance,
            FragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    /**
     * These are the preferences handleBackNavigation checks for REFRESH_TOKEN to choose between
     * going back and opening account selection.
     */
    public static void injectCmaPreferences(DrawerActivity instance,
            TokenPreferences cmaPreferences) {
        instance.cmaPreferences = cmaPreferences;
    }

    /**
     * setUpScreen uses this factory right after injection to build the drawer helper that resolves
     * menu items.
     */
    public static void injectDrawerInitializerFactory(DrawerActivity instance,
            DrawerTypeFactory drawerInitializerFactory) {
        instance.drawerInitializerFactory = drawerInitializerFactory;
    }

    /**
     * Used once in setUpScreen to create the fingerprint eligibility helper passed to the
     * presenter.
     */
    public static void injectFingerprintEligibilityHelperFactory(DrawerActivity instance,
            FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory
                    fingerprintEligibilityHelperFactory) {
        instance.fingerprintEligibilityHelperFactory =
                fingerprintEligibilityHelperFactory;
    }

    /**
     * Its product is the overlay whose shown state blocks back navigation in DrawerActivity.
     */
    public static void injectFingerprintEnrollmentOverlayViewFactory(DrawerActivity instance,
            FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory
                    fingerprintEnrollmentOverlayViewFactory) {
        instance.fingerprintEnrollmentOverlayViewFactory =
                fingerprintEnrollmentOverlayViewFactory;
    }

    /**
     * setUpScreen calls create on this factory immediately after injection, so it must be set by
     * then.
     */
    public static void injectPresenterFactory(DrawerActivity instance,
            DrawerPresenter.DrawerPresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectLayoutInflaterFactory(DrawerActivity instance,
                                                   LayoutInflaterFactory layoutInflaterFactory) {
        // Only createNavHeader uses this factory, to inflate the account header layout.
        instance.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectNotificationModalViewFactory(DrawerActivity instance,
                         NotificationModal.NotificationModalFactory notificationModalViewFactory) {
        // resetView and showLoadingIndicator each build a new modal from this factory.
        instance.notificationModalViewFactory = notificationModalViewFactory;
    }

    public static void injectNotificationsModalFactory(DrawerActivity instance,
              NotificationsModalDelegate.ModalFragmentFactory notificationsModalFactory) {
        // showNotificationModal uses this factory to create the dialog fragment it displays.
        instance.notificationsModalFactory = notificationsModalFactory;
    }
}
