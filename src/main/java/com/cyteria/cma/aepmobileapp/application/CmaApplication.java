/*
 * Application entry point that builds the dependency component when it is created, lets it fill
 * the injected fields, and then starts services, the feedback manager, feature flags and
 * remote-config listening, in that order. Environment URLs come from stored preferences and fall
 * back to build-config defaults. Looking up the CXI URL also picks a CXI app key and writes it
 * both to preferences and to the shared account view. So each call to getCxiEnvironmentUrl changes
 * that shared state as well as returning a URL.
 */
package com.cyteria.cma.aepmobileapp.application;

import android.content.Context;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsFactory;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.utils.GatedApplication;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import eventbus.OpcoEventHandler;
import eventbus.ServiceContextEventHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CmaApplication extends GatedApplication {

    /**
     * Builds the component with an AppModule bound to the given context; onCreate passes the
     * application itself.
     */
    public static class AppComponentFactory {
        public AppComponent createComponent(Context applicationContext) {
            return DaggerAppComponent.builder()
                    .appModule(new AppModule(applicationContext))
                    .build();
        }
    }

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    IAnalyticsService analyticsService;

    @Inject
    CrashlyticsFactory crashlyticsFactory;

    @Inject
    CommonApiArgs commonApiArgs;

    @Inject
    EndpointBuilderFactory endpointBuilderFactory;

    @Inject
    RequestFactory apiCallbackFactory;

    @Inject
    ViewBillService.ViewBillServiceFactory viewBillServiceFactory;

    @Inject
    RetrofitBuilderFactory retrofitBuilderFactory;

    @Inject
    EventBus bus;

    @Inject
    LogoutService logoutService;

    @Inject
    ServiceContextEventHandler globalStateService;

    @Inject
    OpcoEventHandler opcoStateService;

    @Inject
    Opco opco;

    @Inject
    AccountView mutableServiceContext;

    @Inject
    TokenPreferences cmaPreferences;

    @Inject
    FeatureFlagsRepository featureFlagsRepository;

    @Inject
    ApiFactory apiFactory;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    RunnerUtils runnerUtils;

    /**
     * This field is package-visible and not final, so the component source can be replaced before
     * onCreate runs.
     */
    AppComponentFactory injectionComponentFactory = new AppComponentFactory();
    ServicesDelegate servicesDelegate = new ServicesDelegate();

    protected AppComponent applicationComponent;

    FeedbackManager medalliaDigitalWrapper;

    public CmaApplication() {
        // The feedback manager comes from its own singleton rather than from injection, so it is
        // already set before onCreate runs.
        this.medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must finish before the init calls below, because each of them reads @Inject
        // fields that stay null until injectCmaApplication has run.
        applicationComponent = injectionComponentFactory.createComponent(this);
        applicationComponent.injectCmaApplication(this);

        initServices();
        // Must follow injection, since it reads the Medallia API key from opco and hands the
        // injected bus to the feedback manager.
        initMedallia();
        initFeatureFlags();
        firebaseRemoteConfigWrapper.subscribeToConfigChanges();
    }

    private void initFeatureFlags() {
        featureFlagsRepository.initializeFeatureFlags();
    }

    private void initMedallia() {
        // The key is passed as the tenant argument of init; the two listeners are attached only
        // after init.
        String medalliaTenant = opco.getMedalliaApiKey();
        this.medalliaDigitalWrapper.init(this, medalliaTenant, bus);
        this.medalliaDigitalWrapper.enableInterceptListener();
        this.medalliaDigitalWrapper.attachFormListener();
    }

    public AppComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public String getEnvironmentUrl() {
        // A stored ENVIRONMENT_URL preference takes precedence over the gateway URL from build
        // config.
        return cmaPreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl());
    }

    public TokenPreferences getCmaPreferences() {
        return cmaPreferences;
    }

    public String getCxiEnvironmentUrl() {
        String cxiUrl = cmaPreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl());
        // The key is recomputed on every call, after the URL has been read and before it is
        // returned.
        configureCxiAppKey();
        return cxiUrl;
    }

    // Picks the CXI app key for the selected environment; the service context's environment wins if set.
    protected void configureCxiAppKey() {
        String cxiRuntimeEnvironment, cxiAppKey;

        // If SELECTED_ENVIRONMENT was never stored, the value "local" is used; no case below
        // matches it, so the default branch applies.
        if(cmaPreferences.getString("SELECTED_ENVIRONMENT") != null){
            cxiRuntimeEnvironment = cmaPreferences.getString("SELECTED_ENVIRONMENT");

        } else {
            cxiRuntimeEnvironment = "local";
        }
        if (mutableServiceContext.getAccountNumber() != null) {
            // A non-null account number replaces the preference value outright and is then matched
            // against the environment names.
            cxiRuntimeEnvironment = mutableServiceContext.getAccountNumber();
        }

        // Example: no stored environment and a null account number give "local", which falls to
        // default and selects the prod key. A stored "internal" with a null account number selects
        // the internal key.
        switch(cxiRuntimeEnvironment) {

            case "external":
                cxiAppKey = buildConfigWrapper.getExternalOracleKey();
                break;

            case "internal":
                cxiAppKey = buildConfigWrapper.getInternalOracleKey();
                break;

            case "internal liberty":
                cxiAppKey = buildConfigWrapper.getUnusedToken();
                break;

            default:
                cxiAppKey = buildConfigWrapper.getProdOracleKey();
                break;
        }
        // The chosen key is written to two places, preferences under CXI_APP_KEY and the shared
        // account view, so readers of either see the same value.
        cmaPreferences.setString("CXI_APP_KEY", cxiAppKey);
        mutableServiceContext.setOracleAppKey(cxiAppKey);
    }

    /**
     * Public, and onCreate calls it only after injection; passing the application itself gives the
     * delegate access to this instance.
     */
    public void initServices() {
        servicesDelegate.initialize(apiFactory, apiCallbackFactory, commonApiArgs, bus, mutableServiceContext, this,
                opco );
    }
}
