/*
 * Every getter returns a compile-time constant except getOktaIssuer, which consults the stored
 * settings first. The two production checks read different constants and need not agree.
 */
package com.cyteria.cma.aepmobileapp.environment;

import com.cyteria.cma.aepmobileapp.BuildConfig;
import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;

/**
 * Instance access to the generated BuildConfig, so callers can be handed another configuration.
 */
public class BuildConfigWrapper {

    /** The stored settings that may point a value elsewhere (the Okta issuer); none without them. */
    private final PreferenceStore settings;

    /**
     * Passes null settings, so an object built this way always reports BuildConfig.OKTA_ISSUER as
     * the issuer.
     */
    public BuildConfigWrapper() {
        this(null);
    }

    public BuildConfigWrapper(PreferenceStore settings) {
        this.settings = settings;
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

    public String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    public String getAppSuffix() {
        return BuildConfig.FLAVOR;
    }

    public String getLobCode() {
        return BuildConfig.COMPANY_CODE;
    }

    public String getGatewayUrl() {
        return BuildConfig.API_BASE_URL;
    }

    public String getRestCustomerPath() {
        return BuildConfig.API_BASE_PATH;
    }

    public String getCxiUrl() {
        return BuildConfig.CXI_API_BASE_URL;
    }

    public String getApiVersionPath() {
        return BuildConfig.CXI_API_BASE_PATH;
    }

    public String getProdApiUrl() {
        return BuildConfig.AVS_BASE_URL;
    }

    public String getDefaultToken() {
        return BuildConfig.AVS_API_KEY;
    }

    public String getProdOracleKey() {
        return BuildConfig.ORACLE_API_KEY;
    }

    public String getExternalOracleKey() {
        return BuildConfig.TEST_EXTERNAL_ORACLE_API_KEY;
    }

    public String getInternalOracleKey() {
        return BuildConfig.TEST_INTERNAL_ORACLE_API_KEY;
    }

    public String getUnusedToken() {
        return BuildConfig.TEST_LIBERTY_ORACLE_API_KEY;
    }

    public String getDefaultOracleKey() {
        return BuildConfig.WEATHER_API_KEY;
    }

    /**
     * Compares the build-type name to "release". A build type with any other name counts as
     * non-production here, even when DEBUG is false.
     */
    public boolean isProduction() {
        return "release".equals(BuildConfig.BUILD_TYPE);
    }

    /**
     * Reads the DEBUG flag instead of the build type. A non-debug build of another type is
     * therefore production here but not for isProduction.
     */
    public boolean isProductionBuild() {
        return !BuildConfig.DEBUG;
    }

    public boolean isPushEnabled() {
        return BuildConfig.RELEASABLE;
    }

    public boolean isMedalliaEnabled() {
        return BuildConfig.MEDALLIA;
    }

    public boolean isBiometricEnabled() {
        return BuildConfig.SCANNER;
    }

    public boolean isVerboseLogEnabled() {
        return BuildConfig.HEM_USAGE_DATA;
    }

    public boolean isMockServiceEnabled() {
        return BuildConfig.OKTA_LOGIN;
    }

    public boolean isLiveChatEnabled() {
        return BuildConfig.PAPERLESSV2;
    }

    public boolean isStagingEnabled() {
        return BuildConfig.LIBERTY;
    }

    public boolean isAnalyticsEnabled() {
        return BuildConfig.OHIO_LATE_FEE;
    }

    public boolean isNewLoginEnabled() {
        return BuildConfig.CREDITCARD_FEE_WAIVER;
    }

    public boolean isAutoLoginEnabled() {
        return BuildConfig.SPECIAL_NOTIFICATION_BLOCK;
    }

    public String getOktaClientId() {
        return BuildConfig.OKTA_CLIENT_ID;
    }

    public String getOktaIssuer() {
        // BuildConfig.OKTA_ISSUER is passed as the fallback for the OKTA_ISSUER_URL lookup, and it
        // is returned directly when there are no settings.
        return settings != null ? settings.getString("OKTA_ISSUER_URL", BuildConfig.OKTA_ISSUER) : BuildConfig.OKTA_ISSUER;
    }

    public String getOktaRedirectUri() {
        return BuildConfig.OKTA_REDIRECT_URI;
    }

    public String getOktaScopes() {
        return BuildConfig.OKTA_SCOPES;
    }

    /** The API key of the legacy (non-Okta) login, shown beside the Okta toggle. */
    public String getLegacyKey() {
        // This is the same constant getProdOracleKey returns, so the two always agree.
        return BuildConfig.ORACLE_API_KEY;
    }
}
