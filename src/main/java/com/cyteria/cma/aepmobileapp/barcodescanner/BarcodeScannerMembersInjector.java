/*
 * Holds static setters that write barcode-scanner factories straight into the fields of a
 * BaseBarcodeScannerActivity, plus javax.inject Provider fields, one per dependency type. Each
 * setter is a single assignment with no checks, so the last call wins. The setters are generic in
 * the activity's type argument and compile only while the target fields stay visible to this
 * package.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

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

public final class BarcodeScannerMembersInjector<Q extends BarcodeScannerBaseActivity> {
    /**
     * Match these Provider fields by type, not by name, because several names differ from what
     * they hold. For example, activityLauncherProvider holds an ActivityNavigator provider,
     * serviceContextProvider holds a UserProfile provider and mutableServiceContextProvider holds
     * an AccountView provider.
     */
    private Provider<ActivityNavigator> activityLauncherProvider;

    private Provider<AnimationFactory> animationFactoryProvider;

    private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> authenticatedContextFactoryProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<BundleFactory> bundleFactoryProvider;

    private Provider<EventBus> busProvider;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    private Provider<FragmentNavigator> fragmentControllerProvider;

    private Provider<FragmentFactory> fragmentFactoryProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

    private Provider<LogWrapper> logWrapperProvider;

    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

    private Provider<PhoneDialer> dialerProvider;

    private Provider<TokenPreferences> preferencesProvider;

    private Provider<InputModalDisplayer> inputModalDisplayerProvider;

    private Provider<InformationalModalDisplayer> modalDisplayerProvider;

    private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

    private Provider<AccountView> mutableServiceContextProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<AuthenticatedUrlBuilder> ssoUrlBuilderProvider;

    private Provider<UriWrapper> uriWrapperProvider;

    private Provider<ToastWrapper> toasterProvider;

    private Provider<Opco> opcoProvider;

    private Provider<BarcodeDetectorFactory> barcodeDetectorFactoryProvider;

    private Provider<BarcodeProcessorFactory> barcodeProcessorFactoryProvider;

    private Provider<BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory>
            barcodeScannerActivityPresenterFactoryProvider;

    private Provider<BarcodeScannerCallback.BarcodeScannerCallbackFactory> barcodeScannerCallbackFactoryProvider;

    private Provider<CameraSourceFactory> cameraSourceFactoryProvider;

    private Provider<CameraSupport.CameraWrapper.CameraWrapperFactory> cameraWrapperFactoryProvider;

    private Provider<CmaFlashlight.CmaFlashlightFactory> cmaFlashlightFactoryProvider;

    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

    private Provider<VibratorService.VibratorProvider> vibratorServiceFactoryProvider;

    /**
     * Static and generic in the activity's type argument, so one method serves every
     * BaseBarcodeScannerActivity parameterization without an injector instance.
     */
    public static <Q extends BarcodeScannerBaseActivity>
        void setBarcodeDetectorFactory(BaseBarcodeScannerActivity<Q> instance,
                                       BarcodeDetectorFactory barcodeDetectorFactory) {
            // Overwrites any earlier value, and with no null check, passing null leaves the
            // activity without a detector factory.
            instance.barcodeDetectorFactory = barcodeDetectorFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setBarcodeProcessorFactory(BaseBarcodeScannerActivity<Q> instance,
                                        BarcodeProcessorFactory barcodeProcessorFactory) {
            instance.barcodeProcessorFactory = barcodeProcessorFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setBarcodeScannerActivityPresenterFactory(BaseBarcodeScannerActivity<Q> instance,
                                                       BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory
                                                               barcodeScannerActivityPresenterFactory) {
            instance.barcodeScannerActivityPresenterFactory =
                    barcodeScannerActivityPresenterFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setBarcodeScannerCallbackFactory(BaseBarcodeScannerActivity<Q> instance,
                                              BarcodeScannerCallback.BarcodeScannerCallbackFactory
                                                      barcodeScannerCallbackFactory) {
            instance.barcodeScannerCallbackFactory = barcodeScannerCallbackFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setCameraSourceFactory(BaseBarcodeScannerActivity<Q> instance,
                                    CameraSourceFactory cameraSourceFactory) {
            instance.cameraSourceFactory = cameraSourceFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setCameraWrapperFactory(BaseBarcodeScannerActivity<Q> instance,
                                     CameraSupport.CameraWrapper.CameraWrapperFactory cameraWrapperFactory) {
            instance.cameraWrapperFactory = cameraWrapperFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setCmaFlashlightFactory(BaseBarcodeScannerActivity<Q> instance,
                                     CmaFlashlight.CmaFlashlightFactory cmaFlashlightFactory) {
            instance.cmaFlashlightFactory = cmaFlashlightFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setLayoutInflaterFactory(BaseBarcodeScannerActivity<Q> instance,
                                      LayoutInflaterFactory layoutInflaterFactory) {
            instance.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static <Q extends BarcodeScannerBaseActivity>
        void setVibratorServiceFactory(BaseBarcodeScannerActivity<Q> instance,
                                       VibratorService.VibratorProvider vibratorServiceFactory) {
            // The VibratorProvider is stored in the field named vibratorServiceFactory, so field
            // and parameter names follow the setter rather than the type.
            instance.vibratorServiceFactory = vibratorServiceFactory;
    }
}
