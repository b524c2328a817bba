/*
 * Supplies the Dagger object graph for the app. Each @Provides method tells Dagger how to build
 * one type, and @Singleton ones are built once per component and then reused. Most bindings just
 * construct a helper or factory. The rest wire shared state: the default EventBus, one
 * ServiceContextImpl handed out as both UserProfile and AccountView, and one OpcoImpl kept in a
 * field and handed out as both Opco and RegionalUtilityHolder. The network bindings start from a
 * fresh Retrofit and OkHttp builder for each injection. They read base URLs and keys from
 * TokenPreferences, falling back to build-config defaults, and add interceptors that append
 * headers or common query parameters before a typed API is created.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsPresenter;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsService;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsFactory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.EmptyAnalyticsService;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.OpcoImpl;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilityHolder;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanFragment;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerCallback;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerStore;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor;
import com.cyteria.cma.aepmobileapp.deeplinking.url.UrlLaunchParameters;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.drawer.DrawerTypeFactory;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePagerAdapter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.GraphPages;
import com.cyteria.cma.aepmobileapp.energy.MonthlyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.UsageOverTimePresenter;
import com.cyteria.cma.aepmobileapp.energy.graphing.BarChartDataFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageTextViewFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsViewModel;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsAdapter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.network.CallAdapters;
import com.cyteria.cma.aepmobileapp.network.account.AccountAccessApi;
import com.cyteria.cma.aepmobileapp.network.account.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;
import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationService;
import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationServiceImpl;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockRemediationService;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcAuthClient;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingPresenter;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentEligibilityChecker;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.BankAccountPaymentOptionPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.ServiceContextImpl;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencePresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesStateObserver;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFeatureToggler;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsPresenter;
import com.cyteria.cma.aepmobileapp.usagedata.BillingUsagePresenter;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.AuthenticatedUrlBuilder;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.Clock;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.DisplayInfo;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.LoadTimeoutWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Module;
import dagger.Provides;
import drawerstate.DrawerStateProvider;
import engine.EngineStore;
import eventbus.OpcoEventHandler;
import eventbus.ServiceContextEventHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.VibratorService.VibratorProvider;
import presenter.BillPresenter;
import presenter.CreditCardFormPresenter;
import presenter.LatitudePresenter;
import presenter.MessagePresenter;
import presenter.UtilsPresenter;
import storage.UtilsStore;

import java.io.IOException;
import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency Injection module for the App.
 */

@Module
@SuppressWarnings("unused")
public class AppModule {
    /**
     * Context given at construction. provideAppContext exposes it to the graph, and the
     * PreferenceStore bindings read it directly instead of taking it as a parameter.
     */
    private final Context context;
    /**
     * Created lazily and shared by the Opco and RegionalUtilityHolder bindings. It stays null
     * until provideOpcoImpl first runs and is then reused, so both types resolve to one object
     * even though Dagger treats them as separate keys.
     */
    private OpcoImpl opcoImpl;

    /**
     * The module keeps this context for its whole lifetime. A second module instance has its own
     * opcoImpl field, so a component built from it would create a second OpcoImpl and a second set
     * of singletons.
     */
    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public IntentFactory provideIntentFactory() {
        return new IntentFactory();
    }

    @Provides
    @Singleton
    public SecurityCodeView.Factory provideSecurityCodeStore() {
        return new SecurityCodeView.Factory();
    }

    @Provides
    @Singleton
    public LayoutInflaterFactory provideLayoutInflaterFactory() {
        return new LayoutInflaterFactory();
    }

    @Provides
    @Singleton
    public LinearLayoutManagerFactory provideLinearLayoutManagerFactory() {
        return new LinearLayoutManagerFactory();
    }

    /**
     * Both this binding and provideOpco route through provideOpcoImpl. Whichever is requested
     * first creates the OpcoImpl, and the other receives that same instance.
     */
    @Provides
    @Singleton
    public RegionalUtilityHolder provideOpcoStore(Context context) { return this.provideOpcoImpl(context); }

    @Provides
    @Singleton
    public SsnView.Factory provideSsnStore() {
        return new SsnView.Factory();
    }

    /**
     * Builds a new PreferenceStore from the module's context instead of taking the PreferenceStore
     * singleton. This wrapper's store and the injected PreferenceStore are therefore distinct
     * objects over the same context.
     */
    @Provides
    @Singleton
    public BuildConfigWrapper provideEnvironment() {
        return new BuildConfigWrapper(new PreferenceStore(this.context));
    }

    @Provides
    @Singleton
    public DisplayInfo provideDisplayInfo(Context context) {
        return new DisplayInfo(context);
    }

    @Provides
    @Singleton
    public BillingHistoryAdapter.BillingHistoryAdapterFactory provideBillingFlow() {
        return new BillingHistoryAdapter.BillingHistoryAdapterFactory();
    }

    @Provides
    @Singleton
    public UrlLaunchParameters.Factory provideDeepLinkStore() {
        return new UrlLaunchParameters.Factory();
    }

    @Provides
    @Singleton
    public BarChartDataFactory provideGraphingStore() {
        return new BarChartDataFactory();
    }

    /**
     * The factory is handed the singleton EventBus and BuildConfigWrapper, so every container
     * presenter it creates uses those shared instances.
     */
    @Provides
    @Singleton
    public FindAccountContainerPresenterFactory provideFindAccountContainer(
            EventBus eventBus,
            BuildConfigWrapper buildConfig) {
        return new FindAccountContainerPresenterFactory(
                eventBus,
                buildConfig);
    }

    @Provides
    @Singleton
    public DriversLicenseView.Factory provideDriversLicenseStore() {
        return new DriversLicenseView.Factory();
    }

    /**
     * Calls provideGraphingStore and provideServiceProvider as plain Java methods, so Dagger's
     * caching does not apply to them. The chart builder gets its own new BarChartDataFactory
     * rather than the singleton one. The AccountView is the injected UserProfile cast, so it is
     * the same object either way.
     */
    @Provides
    @Singleton
    public UsageChartDataBuilder provideGraphingStoreC(UserProfile serviceProvider) {
        return new UsageChartDataBuilder(provideGraphingStore(),
                provideServiceProvider(serviceProvider));
    }

    @Provides
    @Singleton
    public MarkerViewFactory provideGraphingStoreB() {
        return new MarkerViewFactory();
    }

    /**
     * Unscoped, so every injection gets a new MonthlyUsagePresenter. All of them share the
     * singleton UsageChartDataBuilder and EventBus.
     */
    @Provides
    public MonthlyUsagePresenter provideEnergyPresenter(EventBus eventBus, UsageChartDataBuilder usageChartDataBuilder) {
        return new MonthlyUsagePresenter(eventBus, usageChartDataBuilder);
    }

    @Provides
    @Singleton
    public PermissionChecker provideBarcodeScannerFactory() {
        return new PermissionChecker();
    }

    /**
     * Dagger keys a generic type by its type argument. This accessor and the
     * FindAccountActivityBase and AutoPayState accessors are therefore three separate singletons
     * that never share an instance.
     */
    @Provides
    @Singleton
    public FragmentStateAccessor<RegistrationFlowState> provideRegistrationStore() {
        return new FragmentStateAccessor<>();
    }

    /**
     * One instance is shared by every AutoWithdrawalPresenter injected from this module, since
     * those presenters receive it as an argument.
     */
    @Provides
    @Singleton
    public AutoWithdrawalPaymentOption provideAutoWithdrawalStore(
            EventBus eventBus,
            UserProfile serviceProvider,
            BuildConfigWrapper buildConfig) {
        return new AutoWithdrawalPaymentOption(eventBus, serviceProvider, buildConfig);
    }

    @Provides
    @Singleton
    public EngineStore provideEngineStore() {
        return new EngineStore();
    }

    @Provides
    @Singleton
    public CrashlyticsWrapper provideCrashlyticsWrapper() {
        return new CrashlyticsWrapper();
    }

    /**
     * Returns the same OpcoImpl as provideOpcoStore, created with whichever Context reached
     * provideOpcoImpl first.
     */
    @Provides
    @Singleton
    public Opco provideOpco(Context context) {
        return this.provideOpcoImpl(context);
    }

    @Provides
    @Singleton
    public CmaFlashlight.CmaFlashlightFactory provideCmaFlashlightFactory() {
        return new CmaFlashlight.CmaFlashlightFactory();
    }

    @Provides
    @Singleton
    public FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory provideBiometricOverlayStore() {
        return new FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory();
    }

    /**
     * Singleton over the shared EventBus, UserProfile and build config. Presenters that take a
     * FreeACHPaymentOption from the graph all receive this one object.
     */
    @Provides
    @Singleton
    public FreeACHPaymentOption provideFreeAchStore(
            EventBus eventBus,
            UserProfile serviceProvider,
            BuildConfigWrapper buildConfig) {
        return new FreeACHPaymentOption(eventBus, serviceProvider, buildConfig);
    }

    @Provides
    @Singleton
    public BarcodeResultHandler.BarcodeResultHandlerFactory provideBarcodeScannerStore() {
        return new BarcodeResultHandler.BarcodeResultHandlerFactory();
    }

    @Provides
    @Singleton
    public SnackbarFactory provideSnackbarFactory() {
        return new SnackbarFactory();
    }

    @Provides
    @Singleton
    public RunnerUtils provideRunnerUtils() {
        return new RunnerUtils();
    }

    @Provides
    @Singleton
    public BarcodeDetectorFactory provideBarcodeScannerCache() {
        return new BarcodeDetectorFactory();
    }

    @Provides
    @Singleton
    public GraphPages.GraphPageChangeListenerFactory provideEnergyStore() {
        return new GraphPages.GraphPageChangeListenerFactory();
    }

    @Provides
    @Singleton
    public BarcodeScanFragment provideBarcodeScannerHelper() {
        return new BarcodeScanFragment();
    }

    @Provides
    @Singleton
    public InputModalDisplayer provideActivityProvider() {
        return new InputModalDisplayer();
    }

    @Provides
    @Singleton
    public FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory provideBiometricFactory() {
        return new FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory();
    }

    /**
     * The Context parameter is filled by provideAppContext, so the token store is built over the
     * module's context.
     */
    @Provides
    @Singleton
    public TokenStore provideUtilsStoreU(Context context) {
        return new TokenStore(context);
    }

    @Provides
    @Singleton
    public BarcodeProcessorFactory provideBarcodeScannerConfig() {
        return new BarcodeProcessorFactory();
    }

    @Provides
    @Singleton
    public LastBillFallbackView.Factory provideLastBillFlow() {
        return new LastBillFallbackView.Factory();
    }

    @Provides
    @Singleton
    public CryptoHelper provideSecurityStore() {
        return new CryptoHelper();
    }

    @Provides
    @Singleton
    public BarcodeScannerCallback.BarcodeScannerCallbackFactory provideBarcodeScannerSession() {
        return new BarcodeScannerCallback.BarcodeScannerCallbackFactory();
    }

    @Provides
    @Singleton
    public BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory provideBarcodeScannerActivityPresenterFactory() {
        return new BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory();
    }

    @Provides
    @Singleton
    public ServiceSecurityChecker.ServiceSecurityCheckerFactory provideSecurityFactory() {
        return new ServiceSecurityChecker.ServiceSecurityCheckerFactory();
    }

    @Provides
    @Singleton
    public TurnOnDateFallbackView.Factory provideTurnOnDateStoreB() {
        return new TurnOnDateFallbackView.Factory();
    }

    @Provides
    @Singleton
    public BarcodeScannerStore provideBarcodeScannerStoreD() {
        return new BarcodeScannerStore();
    }

    /**
     * A separate key from the registration accessor because of its type argument, so it holds its
     * own instance.
     */
    @Provides
    @Singleton
    public FragmentStateAccessor<FindAccountActivityBase> provideFindAccountResultsHolder() {
        return new FragmentStateAccessor<>();
    }

    @Provides
    @Singleton
    public FragmentFactory provideUtilsFragmentFactory() {
        return new FragmentFactory();
    }

    @Provides
    @Singleton
    public CustomXAxisRendererFactory provideCustomXAxisRendererFactory() {
        return new CustomXAxisRendererFactory();
    }

    @Provides
    @Singleton
    public LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory provideLoadTimeoutWebViewClientFactory() {
        return new LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory();
    }

    @Provides
    @Singleton
    public NetworkErrorView.NetworkErrorViewFactory provideNetworkErrorStore() {
        return new NetworkErrorView.NetworkErrorViewFactory();
    }

    @Provides
    @Singleton
    public DeviceInfo provideDeviceUtils() {
        return new DeviceInfo();
    }

    @Provides
    @Singleton
    public NotificationModal.NotificationModalFactory provideNotificationsStore() {
        return new NotificationModal.NotificationModalFactory();
    }

    @Provides
    @Singleton
    public PaperlessTermsLayout.PaperlessTermsLayoutFactory providePaperlessStore() {
        return new PaperlessTermsLayout.PaperlessTermsLayoutFactory();
    }

    @Provides
    @Singleton
    public DateOfBirthView.Factory provideDateOfBirthStore() {
        return new DateOfBirthView.Factory();
    }

    /**
     * Not the store used inside provideEnvironment, which builds its own. TokenPreferences
     * receives this singleton.
     */
    @Provides
    @Singleton
    public PreferenceStore provideDefaultPreferences() {
        return new PreferenceStore(this.context);
    }

    @Provides
    @Singleton
    public FingerprintManagerFactory provideUtilsStore() {
        return new FingerprintManagerFactory();
    }

    @Provides
    @Singleton
    public Clock provideClock() {
        return new Clock();
    }

    @Provides
    @Singleton
    public CameraSourceFactory provideCameraSourceFactory() {
        return new CameraSourceFactory();
    }

    @Provides
    @Singleton
    public ContextCompatWrapper provideContextCompatWrapper() {
        return new ContextCompatWrapper();
    }

    @Provides
    @Singleton
    public ViewBillService.ViewBillServiceFactory provideViewBillServiceStore() {
        return new ViewBillService.ViewBillServiceFactory();
    }

    @Provides
    @Singleton
    public TurnOnDateView.Factory provideTurnOnDateStore() {
        return new TurnOnDateView.Factory();
    }

    @Provides
    @Singleton
    public AppStateFactory provideUtilsHolder() {
        return new AppStateFactory();
    }

    /**
     * Unscoped, but it returns the field captured at construction, so every injection yields the
     * same object. This binding satisfies the Context parameters of the other methods here.
     */
    @Provides
    Context provideAppContext() {
        return context;
    }

    @Provides
    @Singleton
    public LogWrapper provideLogWrapper() {
        return new LogWrapper();
    }

    /**
     * Dagger resolves all parameters before the body runs, so every analytics target is
     * constructed even when the test branch is taken.
     */
    @Provides
    @Singleton
    public IAnalyticsService provideAnalyticsService(UserProfile serviceProvider,
                                              EventBus eventBus,
                                              FlurryTarget flurryTarget,
                                              FirebaseAnalyticsTarget firebaseAnalyticsTarget,
                                              ConsoleLoggingTarget consoleLoggingTarget,
                                              CrashlyticsTarget crashlyticsTarget,
                                              RunnerUtils runnerUtils) {

        // Under a TEST runner a no-op EmptyAnalyticsService is returned and none of the targets
        // are wired in. Any other runner value gets the full AnalyticsService, which receives all
        // four targets.
        if (runnerUtils.determineRunner() == RunnerUtils.Runner.TEST) {
            return new EmptyAnalyticsService();
        }
        return new AnalyticsService(
                serviceProvider,
                eventBus,
                flurryTarget,
                firebaseAnalyticsTarget,
                consoleLoggingTarget,
                crashlyticsTarget);
    }

    /**
     * The AccountView here comes from provideServiceProvider, which is the singleton UserProfile
     * cast, so the handler works on the shared service context.
     */
    @Provides
    @Singleton
    public ServiceContextEventHandler provideServiceStore(
            AccountView accountView,
            UserProfile serviceContext,
            EventBus eventBus) {
        return new ServiceContextEventHandler(accountView, eventBus);
    }

    @Provides
    @Singleton
    public LoadingIndicatorFactory provideLoadingIndicator() {
        return new LoadingIndicatorFactory();
    }


    @Provides
    @Singleton
    public VibratorProvider provideVibratorProvider() {
        return new VibratorProvider();
    }


    @Provides
    @Singleton
    public CrashlyticsFactory provideCrashlyticsFactory() {
        return new CrashlyticsFactory();
    }

    /**
     * Shares the singleton IntentFactory, so navigation and other intent users build intents
     * through one object.
     */
    @Provides
    @Singleton
    public ActivityNavigator provideActivityNavigator(IntentFactory intentFactory) {
        return new ActivityNavigator(intentFactory);
    }

    @Provides
    @Singleton
    public TabPagerAdapterFactory provideTabPagerAdapterFactory() {
        return new TabPagerAdapterFactory();
    }

    @Provides
    @Singleton
    public HtmlStringResolver provideHtmlStringResolver() {
        return new HtmlStringResolver();
    }

    @Provides
    @Singleton
    public MessageDigestWrapper provideEncryptionHelper() {
        return new MessageDigestWrapper();
    }

    @Provides
    @Singleton
    public Base64Wrapper provideBase64Wrapper() {
        return new Base64Wrapper();
    }

    @Provides
    @Singleton
    public AuthenticatedUrlBuilder provideAuthenticatedUrlBuilder() {
        return new AuthenticatedUrlBuilder();
    }

    @Provides
    @Singleton
    public ManageBankAccountsPresenter provideManageBankAccountsStore(EventBus eventBus) {
        return new ManageBankAccountsPresenter(eventBus);
    }

    @Provides
    @Singleton
    public ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory provideManageElectricStore() {
        return new ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory();
    }

    @Provides
    @Singleton
    public ToastWrapper provideToastWrapper() {
        return new ToastWrapper();
    }

    /**
     * Combines the shared UserProfile with TokenPreferences. Stored token values and the profile
     * seen by this type are the same ones every other binding sees.
     */
    @Provides
    @Singleton
    public ScbNotificationType provideNotificationsPresenter(
            UserProfile serviceProvider,
            TokenPreferences tokenPreferences) {
        return new ScbNotificationType(serviceProvider, tokenPreferences);
    }

    /**
     * Wraps the singleton DisplayInfo, which was built from the module's context.
     */
    @Provides
    @Singleton
    public DisplayDensity provideAppUtils(DisplayInfo displayInfo) {
        return new DisplayDensity(displayInfo);
    }

    @Provides
    @Singleton
    public UriWrapper provideUriWrapper() {
        return new UriWrapper();
    }

    @Provides
    @Singleton
    public TripFeesHelper provideOutageStore() {
        return new TripFeesHelper();
    }

    @Provides
    @Singleton
    public AnimationFactory provideAnimationFactory() {
        return new AnimationFactory();
    }

    @Provides
    @Singleton
    public PhoneDialer providePhoneDialer() {
        return new PhoneDialer();
    }


    @Provides
    @Singleton
    public LastBillAmountView.Factory provideLastBillStore() {
        return new LastBillAmountView.Factory();
    }

    @Provides
    @Singleton
    public EndpointBuilderFactory provideEndpointBuilderFactory() {
        return new EndpointBuilderFactory();
    }

    @Provides
    @Singleton
    public OutagesLandingPresenter.OutagesLandingPresenterFactory provideOutagesLandingPresenterFactory() {
        return new OutagesLandingPresenter.OutagesLandingPresenterFactory();
    }

    /**
     * The logout service gets the same EventBus and UserProfile singletons as the rest of the
     * graph.
     */
    @Provides
    @Singleton
    public LogoutService provideLogoutService(
            EventBus eventBus,
            UserProfile serviceProvider) {
        return new LogoutService(
                eventBus,
                serviceProvider);
    }

    @Provides
    @Singleton
    public RequestFactory provideServiceHelperFactory() {
        return new RequestFactory();
    }

    @Provides
    @Singleton
    public BundleFactory provideBundleFactory() {
        return new BundleFactory();
    }

    /**
     * Uses the process-wide default FirebaseRemoteConfig instance. It calls provideEnvironment
     * directly, which builds a fresh BuildConfigWrapper rather than reusing the injected
     * singleton.
     */
    @Provides
    @Singleton
    public RemoteConfigWrapper provideFirebaseConfig() {
        return new RemoteConfigWrapper(FirebaseRemoteConfig.getInstance(), provideEnvironment());
    }

    @Provides
    @Singleton
    public AlertPreferenceView.AlertPreferenceViewFactory provideAlertSettingsFactory() {
        return new AlertPreferenceView.AlertPreferenceViewFactory();
    }

    @Provides
    @Singleton
    public AlertPreferencesStateObserver.Factory provideAlertSettingsStore() {
        return new AlertPreferencesStateObserver.Factory();
    }

    @Provides
    @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    public ApiFactory provideApiFactory() {
        return new ApiFactory();
    }

    @Provides
    @Singleton
    public ConfirmationPresenter.ConfirmationPresenterFactory provideConfirmationFactory() {
        return new ConfirmationPresenter.ConfirmationPresenterFactory();
    }

    /**
     * Both arguments are singletons, so one CommonApiArgs reads from the shared profile and
     * encoder.
     */
    @Provides
    @Singleton
    public CommonApiArgs provideCommonApiArgs(
            UserProfile serviceProvider,
            Base64Wrapper base64UtilHolder) {
        return new CommonApiArgs(serviceProvider, base64UtilHolder);
    }

    @Provides
    @Singleton
    public CreditCardPresenter.CreditCardPresenterFactory provideCreditCardStore() {
        return new CreditCardPresenter.CreditCardPresenterFactory();
    }

    /**
     * Unscoped, so each injection inflates through a new view object. The presenter and EventBus
     * come from whatever the graph binds for those types.
     */
    @Provides
    public SecurityCodeViewImpl provideSecurityCodeView(
            LayoutInflaterFactory layoutInflaterHolder,
            SecurityCodePresenter securityCodePresenter,
            EventBus eventBus) {
        return new SecurityCodeViewImpl(layoutInflaterHolder, securityCodePresenter, eventBus);
    }

    @Provides
    @Singleton
    public NotificationsModalDelegate.NotificationAdapterFactory provideNotificationAdapterFactory() {
        return new NotificationsModalDelegate.NotificationAdapterFactory();
    }

    @Provides
    @Singleton
    public NotificationsModalDelegate.ItemTouchHelperFactory provideNotificationsFlow() {
        return new NotificationsModalDelegate.ItemTouchHelperFactory();
    }

    /**
     * Unscoped: each API binding below sets its own base URL and client on the builder, and a
     * fresh builder per injection keeps one API's settings from reaching another. Every API still
     * gets the Gson converter and the default call adapter registered here.
     */
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapters.Companion.defaultFactory());
    }

    /**
     * Unscoped for the same reason as the Retrofit builder. Each API binding adds an interceptor
     * to the builder it receives, and a shared builder would collect them all, so every client
     * would run every API's interceptors.
     */
    @Provides
    public OkHttpClient.Builder provideOkHttpClientBuilder(BuildConfigWrapper env) {
        // Production allows only MODERN_TLS connections. Other builds also allow CLEARTEXT, so
        // plain-HTTP endpoints such as the mock server default can be reached.
        List<ConnectionSpec> specs = env.isProduction() ? Collections.singletonList(ConnectionSpec.MODERN_TLS) :
                Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);

        // 32-second connect, read and write timeouts apply to every client built from this
        // builder, in all environments.
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .connectionSpecs(specs)
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS);

        // Production returns here, with no logging interceptor and OkHttp's default proxy
        // selection.
        if (env.isProduction()) return okClientBuilder;

        // Outside production, log full request and response bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response sent through
        // clients built from this builder.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Proxy.NO_PROXY makes non-production clients connect directly, ignoring any system proxy
        // setting.
        return okClientBuilder
                .addInterceptor(interceptor)
                .proxy(Proxy.NO_PROXY);
    }

    /**
     * The base URL and key come from TokenPreferences when set, otherwise from the build config's
     * production API URL and default token. Because the binding is unscoped, they are reread at
     * each injection, so a changed preference affects only APIs created after the change.
     */
    @Provides
    public AddressVerificationApi provideAddressVerificationApi(
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClientBuilder,
            TokenPreferences tokenPreferences,
            BuildConfigWrapper env) {

        String envUrl = tokenPreferences.getStringOrDefault("AVS_ENVIRONMENT_URL", env.getProdApiUrl());
        String token = tokenPreferences.getStringOrDefault("AVS_API_KEY", env.getDefaultToken());
        // Added as a network interceptor, unlike the other APIs, so it runs for each request
        // actually sent to the network, including redirects and retries, rather than once per
        // call. The key is captured when the API is created, not read per request.
        okHttpClientBuilder.networkInterceptors().add(chain -> addApiKeyHeader(token, chain));
        return retrofitBuilder
                .baseUrl(envUrl)
                .client(okHttpClientBuilder.build())
                .build()
                .create(AddressVerificationApi.class);
    }

    /**
     * addHeader appends rather than replaces. A request that already carries Content-Type or
     * x-api-key goes out with two values for that header.
     */
    private static Response addApiKeyHeader(String token, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("x-api-key", token)
                .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(request);
    }

    /**
     * The base URL is the ENVIRONMENT_URL preference or the gateway URL, with the customer REST
     * path appended by plain string concatenation. Retrofit's baseUrl throws if the resulting path
     * does not end in a slash, so the combined string must end with one.
     */
    @Provides
    public AccountAccessApi provideAccountAccessApi(
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClientBuilder,
            TokenPreferences tokenPreferences,
            BuildConfigWrapper env) {
        String baseUrl = tokenPreferences.getStringOrDefault("ENVIRONMENT_URL", env.getGatewayUrl());
        String envUrl = baseUrl + env.getRestCustomerPath();
        // An application interceptor, so it runs once per call before OkHttp's retry and redirect
        // handling.
        okHttpClientBuilder.addInterceptor(chain -> addCommonQueryParams(env, chain));

        return retrofitBuilder
                .baseUrl(envUrl)
                .client(okHttpClientBuilder.build())
                .build()
                .create(AccountAccessApi.class);
    }

    /**
     * Same URL rule as AccountAccessApi, but with its own query-parameter interceptor on a
     * separate builder.
     */
    @Provides
    public FindAccountsApi provideFindAccountsApi(
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClientBuilder,
            TokenPreferences tokenPreferences,
            BuildConfigWrapper env) {
        String baseUrl = tokenPreferences.getStringOrDefault("ENVIRONMENT_URL", env.getGatewayUrl());
        String envUrl = baseUrl + env.getRestCustomerPath();
        okHttpClientBuilder.addInterceptor(chain -> addFindAccountQueryParams(env, chain));

        return retrofitBuilder
                .baseUrl(envUrl)
                .client(okHttpClientBuilder.build())
                .build()
                .create(FindAccountsApi.class);
    }

    /**
     * The one ServiceContextImpl shared by every UserProfile consumer and, through
     * provideServiceProvider, every AccountView consumer.
     */
    @Provides
    @Singleton
    public UserProfile provideServiceBase(BuildConfigWrapper env) {
        return new ServiceContextImpl(env);
    }

    /**
     * Unscoped, so the choice is made again at each injection, and a changed SELECTED_ENVIRONMENT
     * preference affects services injected afterwards. Dagger builds all four arguments first, so
     * the mock API client is constructed even when the real service is returned.
     */
    @Provides
    public OktaRemediationService provideOktaService(
            OidcAuthClient oidcAuthClient,
            IdxResponseMapper idxResponseMapper,
            OktaMockApi oktaMockApi,
            TokenPreferences tokenPreferences) {

        // The local environment talks to the mock server instead of Okta.
        if ("local".equals(tokenPreferences.getString("SELECTED_ENVIRONMENT"))) {
            // Comparing from the literal side means a missing preference does not throw. Any value
            // other than local, including none, falls through to the real implementation.
            return new OktaMockRemediationService(oktaMockApi);
        }

        return new OktaRemediationServiceImpl(oidcAuthClient, idxResponseMapper);
    }

    @Provides
    public OktaMockApi provideOktaMockApi(
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClientBuilder,
            TokenPreferences tokenPreferences
    ) {
        // The OKTA_MOCK_URL preference overrides a fixed default. The client is built from a fresh
        // OkHttp builder, so it carries only the parameters added below plus any non-production
        // logging.
        String mockApiUrl = tokenPreferences.getStringOrDefault("OKTA_MOCK_URL", "http://10.0.2.2:8182/");
        // This interceptor adds only the channel and a fixed client value, with no app version
        // parameter.
        okHttpClientBuilder.addInterceptor(chain -> addDefaultClientQueryParams((chain)));

        return retrofitBuilder
                .baseUrl(mockApiUrl)
                .client(okHttpClientBuilder.build())
                .build()
                .create(OktaMockApi.class);
    }

    /**
     * Adds the channel, client and app version query parameters when the request lacks them.
     */
    private static Response addCommonQueryParams(BuildConfigWrapper env, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String channelName = "cmChannel";

        // Each parameter is added only when the request lacks it, so a value the caller already
        // set is kept. For example, a request to accounts?cmChannel=web keeps channel web, and
        // cmClient and cmAppVersion are appended after it.
        if (url.queryParameter(channelName) == null) {
            // HttpUrl is immutable, so every addition builds a new URL and reassigns it; the three
            // steps chain through the same variable.
            url = url.newBuilder().addQueryParameter(channelName, "mobile").build();
        }

        String clientName = "cmClient";

        if (url.queryParameter(clientName) == null) {
            // The application id and app version are read from the build config on each request,
            // not captured when the API is created.
            url = url.newBuilder().addQueryParameter(clientName, env.getApplicationId()).build();
        }

        String appVersionName = "cmAppVersion";

        if (url.queryParameter(appVersionName) == null) {
            url = url.newBuilder().addQueryParameter(appVersionName, env.getAppVersion()).build();
        }

        // chain.request() is the same request read at the start. Only its URL is replaced, and
        // method, headers and body carry over.
        Request.Builder newRequest = chain.request().newBuilder().url(url);
        return chain.proceed(newRequest.build());
    }

    /**
     * Adds the channel, client and app version query parameters when the request lacks them.
     */
    private static Response addFindAccountQueryParams(BuildConfigWrapper env, Interceptor.Chain chain) throws IOException {
        // Same steps and result as addCommonQueryParams, used only by FindAccountsApi's client.
        Request request = chain.request();
        HttpUrl url = request.url();
        String channelName = "cmChannel";

        if (url.queryParameter(channelName) == null) {
            url = url.newBuilder().addQueryParameter(channelName, "mobile").build();
        }

        String clientName = "cmClient";

        if (url.queryParameter(clientName) == null) {
            url = url.newBuilder().addQueryParameter(clientName, env.getApplicationId()).build();
        }

        String appVersionName = "cmAppVersion";

        // Like the other two checks, this one keeps a caller-supplied cmAppVersion. For example, a
        // URL with no parameters ends with all three appended, in this order: channel, client,
        // version.
        if (url.queryParameter(appVersionName) == null) {
            url = url.newBuilder().addQueryParameter(appVersionName, env.getAppVersion()).build();
        }

        Request.Builder newRequest = chain.request().newBuilder().url(url);
        return chain.proceed(newRequest.build());
    }


    /**
     * Adds the channel and a fixed client query parameter when the request lacks them.
     */
    private static Response addDefaultClientQueryParams(Interceptor.Chain chain) throws IOException {
        // Reads no build config, so the result depends only on the incoming URL.
        Request request = chain.request();
        HttpUrl url = request.url();
        String channelName = "cmChannel";

        if (url.queryParameter(channelName) == null) {
            url = url.newBuilder().addQueryParameter(channelName, "mobile").build();
        }

        String clientName = "cmClient";

        if (url.queryParameter(clientName) == null) {
            // Uses a fixed client string rather than the application id, and this method adds no
            // app version parameter at all.
            url = url.newBuilder().addQueryParameter(clientName, "com.example.customerapp").build();
        }

        // The rebuilt request keeps the original headers and body and changes only the URL.
        Request.Builder newRequest = chain.request().newBuilder().url(url);
        return chain.proceed(newRequest.build());
    }

    /**
     * The RegionalUtilityHolder here is the OpcoImpl from provideOpcoImpl, the same object other
     * bindings receive as Opco.
     */
    @Provides
    @Singleton
    public OpcoEventHandler provideOpcoPresenter(EventBus eventBus, RegionalUtilityHolder opco) {
        return new OpcoEventHandler(eventBus, opco);
    }

    @Provides
    @Singleton
    public DrawerStateProvider provideRouterCache() {
        return new DrawerStateProvider();
    }

    @Provides
    @Singleton
    public NotificationsModalDelegate.ModalFragmentFactory provideModalFragmentFactory() {
        return new NotificationsModalDelegate.ModalFragmentFactory();
    }

    /**
     * Both arguments are singletons, so drawer types are decided from the shared profile and the
     * shared OpcoImpl.
     */
    @Provides
    @Singleton
    public DrawerTypeFactory provideDrawerPresenter(UserProfile serviceProvider, Opco opco) {
        return new DrawerTypeFactory(serviceProvider, opco);
    }

    @Provides
    @Singleton
    public DrawerPresenter.DrawerPresenterFactory provideDrawerStore() {
        return new DrawerPresenter.DrawerPresenterFactory();
    }

    /**
     * Unscoped, so each injection gets a new factory object.
     */
    @Provides
    public EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory provideEnergyUsagePagerAdapterFactory() {
        return new EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory();
    }

    @Provides
    @Singleton
    public UsageTextViewFactory provideUsageTextViewFactory() {
        return new UsageTextViewFactory();
    }

    @Provides
    @Singleton
    public AccountStatusChecker provideMyAccountStore(UserProfile serviceProvider) {
        return new AccountStatusChecker(serviceProvider);
    }

    /**
     * A new presenter per injection, all sharing the singleton AutoWithdrawalPaymentOption.
     */
    @Provides
    public AutoWithdrawalPresenter provideAutoWithdrawalPresenter(
            EventBus eventBus,
            AutoWithdrawalPaymentOption paymentOption
    ) {
        return new AutoWithdrawalPresenter(eventBus, paymentOption);
    }

    /**
     * A third distinct accessor key, separate from the registration and find-account ones.
     */
    @Provides
    @Singleton
    public FragmentStateAccessor<AutoPayState> provideAutoPayStateAccessor() {
        return new FragmentStateAccessor<>();
    }

    /**
     * Unscoped, so every injection gets its own navigator instance.
     */
    @Provides
    public FragmentNavigator provideFragmentFactory() {
        return new FragmentNavigator();
    }


    /**
     * Combines the singleton EventBus, PreferenceStore and CryptoHelper. The network bindings read
     * URL and key overrides through it, so every API client sees the same stored values.
     */
    @Provides
    @Singleton
    public TokenPreferences provideDefaultPreferencesPresenter(
            EventBus eventBus,
            PreferenceStore preferenceStore,
            CryptoHelper cryptoHelper) {
        return new TokenPreferences(eventBus, preferenceStore, cryptoHelper);
    }

    @Provides
    @Singleton
    public AccountPresenterFactory provideAppStore() {
        return new AccountPresenterFactory();
    }

    @Provides
    @Singleton
    public BiometricModalDisplayer provideActivityStore() {
        return new BiometricModalDisplayer();
    }

    @Provides
    @Singleton
    public InformationalModalDisplayer provideActivityStoreB() {
        return new InformationalModalDisplayer();
    }

    @Provides
    @Singleton
    public UtilsStore.Factory provideUtilsStoreM() {
        return new UtilsStore.Factory();
    }

    @Provides
    @Singleton
    public PaymentEligibilityChecker.PaymentEligibilityCheckerFactory providePaymentEligibilityCheckerFactory() {
        return new PaymentEligibilityChecker.PaymentEligibilityCheckerFactory();
    }

    @Provides
    @Singleton
    public ScbBillingHistoryPresenter.PresenterFactory provideScbBillingHistoryStoreFactory() {
        return new ScbBillingHistoryPresenter.PresenterFactory();
    }

    /**
     * Built over the module's context via provideAppContext. The feature-flag view model receives
     * this one repository.
     */
    @Provides
    @Singleton
    public FeatureFlagsRepository provideFeatureFlagsRepository(Context context) {
        return new FeatureFlagsRepository(context);
    }

    @Provides
    @Singleton
    public DeeplinkAnalytics provideDeeplinkAnalytics(EventBus eventBus) {
        return new DeeplinkAnalytics(eventBus);
    }

    /**
     * Receives the singleton UrlLaunchParameters.Factory, so launch parameters from deep links are
     * built by one shared factory.
     */
    @Provides
    @Singleton
    public DeeplinkIntentProcessor provideDeeplinkIntentProcessor(UrlLaunchParameters.Factory urlLaunchParametersFactory) {
        return new DeeplinkIntentProcessor(urlLaunchParametersFactory);
    }

    /**
     * Creates the OpcoImpl on the first call and stores it. Later calls return the stored instance
     * and ignore their Context argument, so the first caller's context is the one it keeps.
     */
    private OpcoImpl provideOpcoImpl(Context context) {
        OpcoImpl impl = this.opcoImpl != null ? this.opcoImpl : new OpcoImpl(context);
        this.opcoImpl = impl;

        return impl;
    }

    @Provides
    @Singleton
    public CmaAccessibilityManager provideAccessibilityHelper(Context context) {
        return new CmaAccessibilityManager(context);
    }

    // The service context also serves as the account view.
    @Provides
    @Singleton
    public AccountView provideServiceProvider(UserProfile service) {
        // The cast succeeds only while the bound UserProfile also implements AccountView;
        // otherwise it throws ClassCastException when the AccountView is first requested.
        return (AccountView) service;
    }

    /**
     * Each call returns a new presenter. Callers that pass the singleton FreeACHPaymentOption give
     * all such presenters one shared option object.
     */
    public BankAccountPaymentOptionPresenter provideFreeAchPresenter(EventBus eventBus, FreeACHPaymentOption paymentOption, UserProfile serviceProvider) {
        return new BankAccountPaymentOptionPresenter(eventBus, paymentOption, serviceProvider);
    }

    /**
     * Receives both payment-option objects. When given the singletons, it works on the same
     * instances as the per-option presenters.
     */
    public PaymentOptionsPresenter providePaymentOptionsPresenter(EventBus eventBus, FreeACHPaymentOption freeACHPresenter, AutoWithdrawalPaymentOption autoPayPresenter, UserProfile serviceProvider) {
        return new PaymentOptionsPresenter(eventBus, freeACHPresenter, autoPayPresenter, serviceProvider);
    }

    public ConfirmAccessPresenter.PresenterFactory provideConfirmAccessPresenter() {
        return new ConfirmAccessPresenter.PresenterFactory();
    }

    /**
     * Takes the AccountView view of the service context rather than the UserProfile, plus the
     * shared chart builder.
     */
    public BillingUsagePresenter provideUsageDataPresenter(EventBus eventBus, AccountView serviceProvider, UsageChartDataBuilder usageChartStore) {
        return new BillingUsagePresenter(eventBus, serviceProvider, usageChartStore);
    }

    public RegistrationPresenter provideRegistrationPresenter(EventBus eventBus) {
        return new RegistrationPresenter(eventBus);
    }

    public AlertPreferencePresenter provideAlertSettingsHelper(EventBus eventBus) {
        return new AlertPreferencePresenter(eventBus);
    }

    /**
     * The observer factory argument is the singleton from provideAlertSettingsStore when supplied
     * by the graph.
     */
    public AlertPreferencesFragmentPresenter provideAlertSettingsPresenter(
            EventBus eventBus,
            AlertPreferencesStateObserver.Factory alertSettingsStore,
            UserProfile serviceProvider) {
        return new AlertPreferencesFragmentPresenter(eventBus, alertSettingsStore, serviceProvider);
    }

    public RegistrationFindAccountResultsPresenter provideRegistrationFindAccountResults(
            EventBus eventBus,
            Opco opco,
            BuildConfigWrapper buildConfig
    ) {
        return new RegistrationFindAccountResultsPresenter(eventBus, opco, buildConfig);
    }

    public NotificationsPresenter provideSettingsNotifications(
            EventBus eventBus,
            UserProfile serviceProvider,
            Context context
    ) {
        return new NotificationsPresenter(eventBus, serviceProvider, context);
    }

    public ProfileSettingsPresenter provideProfilePresenter(
            EventBus eventBus,
            UserProfile serviceProvider,
            PaymentEligibilityChecker.PaymentEligibilityCheckerFactory paymentEligibilityChecker,
            Opco opco
    ) {
        // Passes the UserProfile twice: once as itself and once cast to AccountView through
        // provideServiceProvider. Both constructor arguments are therefore the same object.
        return new ProfileSettingsPresenter(eventBus, serviceProvider, opco, provideServiceProvider(serviceProvider));
    }

    public ContactUsPresenter provideContactUsPresenter(EventBus eventBus, Opco opco) {
        return new ContactUsPresenter(eventBus, opco);
    }

    public AccountPreferencesFragmentPresenter provideAccountPreferencesPresenter(Context context, EventBus eventBus) {
        return new AccountPreferencesFragmentPresenter(context, eventBus);
    }

    public UtilsPresenter provideUtilsPresenter(EventBus eventBus) {
        return new UtilsPresenter(eventBus);
    }

    public UsageOverTimePresenter provideEnergyViewPresenter(EventBus eventBus, UsageChartDataBuilder usageChartStore) {
        return new UsageOverTimePresenter(eventBus, usageChartStore);
    }

    public BillPresenter provideBillPresenter(EventBus eventBus) {
        return new BillPresenter(eventBus);
    }

    public CreateUserPresenter provideCreateUserPresenter(EventBus eventBus) {
        return new CreateUserPresenter(eventBus);
    }

    /**
     * Fully qualified because the paybill ConfirmationPresenter is imported. This one is the
     * registration flow's class of the same simple name.
     */
    public com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter provideConfirmationPresenter(EventBus eventBus) {
        return new com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter(eventBus);
    }

    public ManageElectricAccountsPresenter provideManageElectricAccounts(EventBus eventBus, UserProfile serviceProvider) {
        return new ManageElectricAccountsPresenter(eventBus, serviceProvider);
    }

    public EditAccountPresenter provideEditAccountPresenter(EventBus eventBus, UserProfile serviceProvider) {
        return new EditAccountPresenter(eventBus, serviceProvider);
    }

    public FeatureFlagsViewModel provideFeatureFlagsPresenter(FeatureFlagsRepository featureFlagsRepository) {
        return new FeatureFlagsViewModel(featureFlagsRepository);
    }

    public FindAccountResultsPresenter provideFindAccountResultsPresenter(EventBus eventBus, Opco opco, BuildConfigWrapper buildConfig) {
        return new FindAccountResultsPresenter(eventBus, opco, buildConfig);
    }

    @Provides
    @Singleton
    public PayBillByPhonePresenter.PayBillByPhonePresenterFactory provideByPhoneStore() {
        return new PayBillByPhonePresenter.PayBillByPhonePresenterFactory();
    }

    /**
     * The IntentFactory argument is the singleton from provideIntentFactory when supplied by the
     * graph.
     */
    public BiometricLoginConfigurationPresenter provideBiometricPresenter(EventBus eventBus, UserProfile serviceProvider, IntentFactory intentUtilHolder) {
        return new BiometricLoginConfigurationPresenter(eventBus, serviceProvider, intentUtilHolder);
    }

    public FingerprintOverlayPresenter provideFingerprintOverlayPresenter(EventBus eventBus) {
        return new FingerprintOverlayPresenter(eventBus);
    }

    /**
     * A third ConfirmationPresenter, from the add-account flow, also fully qualified to avoid
     * clashing with the imported one.
     */
    public com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter provideAddAccountConfirmationPresenter(EventBus eventBus) {
        return new com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter(eventBus);
    }

    public EnergyUsagePresenter provideEnergyUsagePresenter(EventBus eventBus) {
        return new EnergyUsagePresenter(eventBus);
    }

    /**
     * Shares the singleton PermissionChecker, so camera permission checks go through one object.
     */
    @Provides
    @Singleton
    public CameraPermissionHelper provideBarcodeScannerPresenter(PermissionChecker permissionChecker, EventBus eventBus) {
        return new CameraPermissionHelper(permissionChecker, eventBus);
    }

    public CreditCardFormPresenter provideCreditCardFormPresenter(EventBus eventBus) {
        return new CreditCardFormPresenter(eventBus);
    }

    public MessagePresenter provideMessagePresenter(EventBus eventBus) {
        return new MessagePresenter(eventBus);
    }

    /**
     * Each call builds a new presenter over the shared EventBus and UserProfile.
     */
    public SecurityCodePresenter provideSecurityCodePresenter(EventBus eventBus, UserProfile userProfile) {
        return new SecurityCodePresenter(eventBus, userProfile);
    }

    /**
     * Built over the same UserProfile and Opco singletons that the profile settings presenter
     * uses.
     */
    public ProfileFeatureToggler provideProfileSettingsPresenter(UserProfile userProfile, Opco opco) {
        return new ProfileFeatureToggler(userProfile, opco);
    }

    public TermsAndConditionsPresenter provideActivityPresenter(EventBus eventBus) {
        return new TermsAndConditionsPresenter(eventBus);
    }

    public LatitudePresenter provideLatitudePresenter(EventBus eventBus) {
        return new LatitudePresenter(eventBus);
    }

    /**
     * A singleton factory, separate from the unscoped Retrofit.Builder binding used by the API
     * providers here.
     */
    @Provides
    @Singleton
    public RetrofitBuilderFactory provideRetrofitBuilderFactory() {
        return new RetrofitBuilderFactory();
    }
}
