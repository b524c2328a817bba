/*
 * Builds the app's service objects, registers them and manages their open and close lifecycle.
 * initialize first closes and discards the previous set. For each interface-to-service pair in
 * apiMap it then picks a base URL, builds a Retrofit instance and an error-body converter, and
 * reflectively constructs the service class around the object ApiFactory makes for that interface.
 * It then adds the view-bill service and three services held by CmaApplication, and finally opens
 * every service. The application and opco fields set at the start of initialize are read later by
 * getBaseUrlFor and createService, so they must be assigned before any service is built.
 */
package com.cyteria.cma.aepmobileapp.application;

import android.util.Log;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.service.AuthenticationService;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.premise.GetPremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.ApiService;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.service.premise.GetPremiseDetailsService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Creates services needed by the application.
 *
 * @param <S> service type managed by this delegate
 */
public class ServicesDelegate<S extends BaseService> {

    /**
     * Initialize Services and Open the services that are managed by ServicesDelegate.
     * @param apiFactory, request factory, common arguments, bus, profile, app and opco.
     */
    public void initialize(ApiFactory apiFactory, RequestFactory requestFactory,
                           CommonApiArgs commonApiArgs, EventBus eventBus, AccountView profile,
                           CmaApplication app, Opco opco) {
        // Stored first because createApiServices reads application through getBaseUrlFor and opco
        // through createService; a repeat call replaces both before anything is rebuilt.
        this.opco = opco;
        application = app;
        // Services from a previous initialize are closed before the set is cleared; clearing first
        // would drop them without closing them. On the first call the set is empty and this does
        // nothing.
        closeServices();
        services.clear();
        // API-backed services go in first and the view-bill and application-held services follow,
        // so every service is in the set before any is opened.
        createApiServices(apiFactory, requestFactory, commonApiArgs, eventBus,profile);
        addViewBillService(profile, eventBus, app);
        addGlobalStateService(app);
        addOpcoStateService(app);
        addLogoutService(app);
        // Opening waits until every service is added. Iteration follows HashSet order, not the
        // order of the add calls above, so no service may rely on another being opened before it.
        openServices();
    }

    /**
     * The cast to S is unchecked under erasure, so a service of the wrong type is only caught
     * where it is later used as S; the same holds for the other add methods below.
     */
    @SuppressWarnings("unchecked")
    private void addGlobalStateService(@NonNull CmaApplication application) {
        services.add((S) application.globalStateService);
    }

    @SuppressWarnings("unchecked")
    private void addLogoutService(@NonNull CmaApplication application) {
        services.add((S) application.logoutService);
    }

    @SuppressWarnings("unchecked")
    private void addOpcoStateService(@NonNull CmaApplication application) {
        services.add((S) application.opcoStateService);
    }

    /**
     * The API interface's fully qualified name decides both the base URL and the builder flag, and
     * a separate Retrofit instance is built for each interface rather than shared.
     */
    @SuppressWarnings("unchecked")
    private void createApiServices(ApiFactory apiFactory, RequestFactory requestFactory,
                                   CommonApiArgs commonApiArgs, EventBus eventBus, AccountView profile) {
        for (Map.Entry<Class<?>, Class<? extends ApiService>> entry : apiMap.entrySet()) {
            Retrofit retrofit = buildRetrofit(
                getBaseUrlFor(entry.getKey().getName()), isNotPaymentApi(entry.getKey().getName()));
            // The error-body converter comes from the same Retrofit instance and is handed to the
            // service's constructor; the empty annotation array means no annotations steer which
            // converter is chosen.
            Converter<ResponseBody, ErrorResponse> responseErrorConverter =
                retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            // apiFactory.make is given the interface key and its Retrofit, and its result becomes
            // the first constructor argument. A reflective failure throws out of createService,
            // aborting initialize and leaving the services added so far unopened.
            S apiService = createService(
                    apiFactory.make(entry.getKey(), retrofit),
                    entry.getValue(),
                    profile,
                    eventBus,
                    responseErrorConverter,
                    commonApiArgs,
                    requestFactory);
            services.add(apiService);
        }
    }

    @SuppressWarnings("unchecked")
    private void addViewBillService(AccountView profile, EventBus eventBus, CmaApplication app) {
        // Created through a factory with the profile, bus and application rather than
        // reflectively, and it is not in apiMap.
        ViewBillService viewBillService = viewBillServiceFactory.create(profile, eventBus, app);
        services.add((S) viewBillService);
    }

    private void closeServices() {
        for (S service : services) {
            service.close();
        }
    }

    /**
     * Assigned at the start of initialize and read while services are created.
     */
    private CmaApplication application;
    /**
     * Passed as an extra constructor argument to the payment service only.
     */
    private Opco opco;

    //region service creation
    Map<Class<?>, Class<? extends ApiService>> apiMap =
            new HashMap<Class<?>, Class<? extends ApiService>>() {{
                // Keys are API interfaces handed to apiFactory.make, and values are service
                // classes constructed reflectively. As a HashMap, its entries are visited in hash
                // order. getBaseUrlFor and isNotPaymentApi also match each key's fully qualified
                // name as a string, so moving an interface to another package sends it to the
                // default URL without any error.
                put(AuthenticationApi.class, AuthenticationService.class);
                put(AccountApi.class, AccountService.class);
                put(OutageApi.class, OutageService.class);
                put(LoginHelpApi.class, LoginHelpService.class);
                put(PaymentRulesApi.class, PaymentRulesService.class);
                put(PaymentApi.class, PaymentService.class);
                put(BillingApi.class, BillingService.class);
                put(BankAccountApi.class, BankAccountService.class);
                put(PaperlessApi.class, PaperlessService.class);
                put(UserDetailsApi.class, UserDetailsService.class);
                put(AutoPayApi.class, AutoPayService.class);
                put(EnergyUsageApi.class, EnergyUsageService.class);
                put(AlertsApi.class, AlertsService.class);
                put(RegistrationApi.class, RegistrationService.class);
                put(AlertPhoneContactApi.class, AlertPhoneContactsService.class);
                put(TokenAuthorizationApi.class, TokenAuthorizationService.class);
                put(WeatherApi.class, WeatherService.class);
                put(HEMApi.class, HEMService.class);
                put(GetPremiseDetailsAPI.class, GetPremiseDetailsService.class);
            }};
    /**
     * Overwritten on every getBaseUrlFor call with the application's environment URL, so after
     * initialize it holds the value read for the last API processed.
     */
    String baseUrl;
    /**
     * Overwritten the same way as baseUrl, with the CXI environment URL.
     */
    String baseCXIUrl;
    /**
     * Package-visible and non-final, so code in the same package can replace it before initialize.
     */
    ViewBillService.ViewBillServiceFactory viewBillServiceFactory =
            new ViewBillService.ViewBillServiceFactory();
    /**
     * Holds every live service, whether API-backed, view-bill or application-held; it is rebuilt
     * on each initialize.
     */
    @SuppressWarnings("unchecked")
    Set<S> services = new HashSet<S>();
    static final String TAG = "ServicesDelegate";
    /**
     * Supplies the path suffixes and the live-chat flag used in getBaseUrlFor.
     */
    private BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * A new EndpointBuilderFactory and RetrofitBuilderFactory are made on each call, so every API
     * gets its own builder; the flag goes to make unchanged.
     */
    private Retrofit.Builder createRetrofitBuilder(boolean isIndependentFromCXI) {
        EndpointBuilderFactory endpointBuilderFactory = new EndpointBuilderFactory();
        return endpointBuilderFactory.make(new RetrofitBuilderFactory(), isIndependentFromCXI);
    }

    /**
     * Returns false only for PaymentApi, true for every other API.
     * @param apiName fully qualified API class name
     * @return boolean
     */
    private boolean isNotPaymentApi(@NonNull String apiName) {
        // The comparison is on the full class name string, so only that exact interface yields
        // false; PaymentRulesApi, in the same package, yields true.
        switch (apiName){
            case "com.cyteria.cma.aepmobileapp.network.payment.PaymentApi":
                return false;
            default: return true;
        }
    }

    /**
     * Used to assign base URL to API's based on its function
     * @param apiName fully qualified API class name
     * @return base urls based on the api names.
     */
    @NonNull
    private String getBaseUrlFor(@NonNull String apiName) {
        // Both environment URLs are re-read from the application on each call, so a changed
        // environment takes effect at the next initialize.
        baseUrl = application.getEnvironmentUrl();
        baseCXIUrl = application.getCxiEnvironmentUrl();

        // Example: PaymentApi gets the CXI URL plus the API version path. AccountApi matches no
        // case, so the default gives the environment URL plus the REST customer path.
        switch (apiName) {
            case "com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi":
            case "com.cyteria.cma.aepmobileapp.network.payment.PaymentApi":
            case "com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi":
                return baseCXIUrl + buildConfigWrapper.getApiVersionPath();
            case "com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi":
            {
                // PaperlessApi is the only API whose host depends on a runtime flag. With live
                // chat enabled it uses the CXI URL and version path; otherwise it gets the same
                // result as the default.
                if (buildConfigWrapper.isLiveChatEnabled() ) {
                    return baseCXIUrl + buildConfigWrapper.getApiVersionPath();
                } else
                    return baseUrl + buildConfigWrapper.getRestCustomerPath();
            }
            case "com.cyteria.cma.aepmobileapp.network.energy.WeatherApi":
                // This one pairs the CXI host with the customer path rather than the version path.
                return baseCXIUrl + buildConfigWrapper.getRestCustomerPath();
            case "com.cyteria.cma.aepmobileapp.network.hem.HEMApi":
            case "com.cyteria.cma.aepmobileapp.network.premise.GetPremiseDetailsAPI":
            {
                // These two use a fixed version segment instead of a path from BuildConfigWrapper.
                return baseCXIUrl + "/v1/";
            }
            default: return baseUrl + buildConfigWrapper.getRestCustomerPath();
        }
    }

    @NonNull
    private Retrofit buildRetrofit(String baseUrl, boolean isNotPaymentApi) {
        // The base URL is applied after the builder is made, so the flag only affects builder
        // setup. Retrofit's baseUrl rejects a URL whose path does not end in '/', so each branch
        // of getBaseUrlFor has to produce one.
        return createRetrofitBuilder(isNotPaymentApi)
            .baseUrl(baseUrl)
            .build();
    }

    /**
     * Uses the first public constructor, which must accept the arguments below in that order; only
     * the payment service gets opco appended as a seventh argument.
     */
    @SuppressWarnings({"TryWithIdenticalCatches", "unchecked"})
    @NonNull
    private S createService(Object api,
                            @NonNull Class<? extends ApiService> apiServiceClass,
                            AccountView userProfile,
                            EventBus eventBus,
                            @SuppressWarnings("SameParameterValue") Converter<ResponseBody, ErrorResponse> converter,
                            CommonApiArgs commonApiArgs,
                            RequestFactory requestFactory) {
        try {
            // A class with no public constructor makes this index throw
            // ArrayIndexOutOfBoundsException, which none of the catches below handle.
            Constructor<?> constructor = apiServiceClass.getConstructors()[0];
            // Constructor.getName returns the declaring class's name, so this matches the payment
            // service class by its full name.
            if(constructor.getName().equals("com.cyteria.cma.aepmobileapp.service.PaymentService"))
            {
                return (S)constructor.newInstance(api, userProfile, eventBus, converter, commonApiArgs,
                        requestFactory, opco);
            }else{
                return (S)constructor.newInstance(api, userProfile, eventBus, converter, commonApiArgs,
                        requestFactory);
            }

        } catch (IllegalAccessException e) {
            // Each caught reflective failure is logged and then falls through to the throw below,
            // so a caller never receives null.
            Log.e(TAG, "makeService: ", e);
        } catch (InstantiationException e) {
            Log.e(TAG, "makeService: ", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "makeService: ", e);
        }
        // Reached only after a caught exception, since both branches above return.
        throw new RuntimeException("Unable to create constructor of type " + apiServiceClass.getSimpleName());
    }

    private void openServices() {
        for (S service : services) {
            service.open();
        }
    }
}
