/*
 * Resolves strings that differ by utility, such as URLs, phone numbers and keys, through
 * OpcoResources using a resource name and a RegionalUtility. It keeps a current utility, which
 * starts from the build's app suffix and is replaced by setRegionalUtility from the prefix of an
 * account or affinity id; the no-argument getters resolve against that current value. Overloads
 * taking an account number or prefix resolve their own utility from its first two characters and
 * leave the current one untouched. A few lookups always use the build's utility instead.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.customerapp.im.R;

/**
 * Operating Company Configuration.
 *
 * Looks up opco specific resources for the current regional utility or the one of a given account.
 */
public class OpcoImpl implements Opco, RegionalUtilityHolder {

    /**
     * Package-visible, so same-package code can reach the resource lookup; created by the factory
     * in the constructor.
     */
    OpcoResources opcoResources;

    /**
     * The current utility for the no-argument getters. It is never null after construction,
     * because it starts from the build's suffix and setRegionalUtility always yields a constant.
     */
    private RegionalUtility regionalUtility;
    /**
     * Used only for the fixed website string resources in getRegionalWebsiteFromAccountNumber.
     */
    private Context context;

    public OpcoImpl(Context context) {
        // Delegates with a fresh resources factory; the package-private constructor below lets
        // same-package code supply its own factory.
        this(new OpcoResources.OpcoResourcesFactory(), context);
    }

    /**
     * Resolves a key against the current utility, so the result changes after setRegionalUtility.
     */
    private String getOpcoString(String key) {
        return opcoResources.getString(key, regionalUtility);
    }

    /**
     * Performs the same lookup for an explicit utility; the parameter shadows the field.
     */
    private String getOpcoString(String key, RegionalUtility regionalUtility) {
        return opcoResources.getString(key, regionalUtility);
    }

    @Override
    public void setRegionalUtility(String affinityId) {
        // Only the first two characters of affinityId matter. A null, too short or unmapped id
        // resets the current utility to the build's one rather than failing.
        this.regionalUtility = getRegionalUtilityFor(affinityId);
    }

    public RegionalUtility getRegionalUtilityFor(String affinityId) {
        return RegionalUtility.fromAccountNumber(affinityId);
    }

    @Override
    public String getAMPSsoUrl(String regionalUtilityPrefix) {
        // The argument is treated as a prefix: a two-character value passes through accountPrefix
        // unchanged, and a full account number also works because only its first two characters
        // are read.
        RegionalUtility regionalUtility = getRegionalUtilityFor(regionalUtilityPrefix);
        return opcoResources.getString("amp_sso_url", regionalUtility);
    }

    @Override
    public String getAbbreviation() {
        return getOpcoString("abbreviation");
    }

    @Override
    @Nullable
    public String getAccountUrl() {
        return getOpcoString("account_url");
    }

    @Override
    public String getAddElectricAccountUrl() {
        return getOpcoString("add_account_sso_url");
    }

    @Override
    public String getAddElectricAccountUrl(String regionalUtilityPrefix) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(regionalUtilityPrefix);
        // Uses the same key as the no-argument overload, but resolves it for the prefix's utility.
        return opcoResources.getString("add_account_sso_url", regionalUtility);
    }

    @Override
    @Nullable
    public String getAlertsTermsAndConditionsUrl() {
        return getOpcoString("alerts_terms_and_conditions_url");
    }

    @Override
    @Nullable
    public String getAppNameForAccessibility() {
        return getOpcoString("app_name_for_accessibility");
    }

    @Override
    @Nullable
    public String getBillMatrixUrl() {
        return getOpcoString("v2_billmatrix_sso_url");
    }

    @Override
    public String getBillMatrixCXIUrl() {
        return getOpcoString("billmatrix_sso_url");
    }

    @Override
    public String getBillMatrixManageCXIUrl() {
        return getOpcoString("billmatrix_manage_sso_url");
    }

    @Override
    public String getBillMatrixScheduledCXIUrl() {
        return getOpcoString("billmatrix_scheduled_sso_url");
    }

    @Override
    public String getBillMatrixScheduledUnauthenticatedCXIUrl() {
        // Resolves the same key as getPayBillUrl, so both methods return the same string.
        return getOpcoString("pay_bill_url");
    }

    @Override
    @Nullable
    public String getBusinessPhoneNumber() {
        return getOpcoString("business_phone_number");
    }

    @Override
    @Nullable
    public String getContactUsUrl() {
        return getOpcoString("contact_us_sso_url");
    }

    @Override
    public String getCurrentAccountOpco(String accountNumber) {
        // Returns the enum constant's name; for an account beginning "95" that is the name of the
        // constant mapped to "95", and an unmapped prefix gives the build's name.
        return getRegionalUtilityFor(accountNumber).name();
    }

    @Override
    @Nullable
    public String getCustomerServicePhoneNumber() {
        return getOpcoString("customer_service_phone_number");
    }

    @Override
    public String getCustomerServicePhoneNumber(String accountNumber) {
        // Resolves the phone number for the account's own utility without changing the current
        // one.
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        return opcoResources.getString("customer_service_phone_number", regionalUtility);
    }

    @Override
    @Nullable
    public String getEnergyUsageTipsUrl() {
        return getOpcoString("weather_usage_tips_url");
    }

    @Override
    public String getFiservTermsAndConditionsUrl() {
        return getOpcoString("fiserv_terms_and_conditions_url");
    }

    @Override
    @Nullable
    public String getFlurryApiKey() {
        return getOpcoString("flurry_api_key");
    }

    @Override
    @Nullable
    public String getHEMEnergyUsageTipsUrl() {
        return getOpcoString("hem_tips_to_save_url");
    }

    @Override
    @Nullable
    public String getHazardPhoneNumber() {
        return getOpcoString("hazard_phone_number");
    }

    @Override
    public String getInhousePayAutomaticallySsoUrl() {
        // Equivalent to getOpcoString with the same key, reading the current utility field
        // directly.
        return opcoResources.getString("inhouse_pay_automatically_sso_url", regionalUtility);
    }


    @Override
    public String getManagePreferencesUnauthenticatedUrl() {
        return getOpcoString("manage_preferences_url");
    }

    @Override
    public String getManagePreferencesUrl() {
        return getOpcoString("manage_preferences_sso_url");
    }

    @Override
    public String getMedalliaApiKey() {
        // Uses the build's utility rather than the current one, so switching accounts does not
        // change the result. The suffix must exactly match a constant name, or valueOf throws
        // IllegalArgumentException.
        RegionalUtility regionalUtility = RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix());
        return opcoResources.getString("medallia_api_key", regionalUtility);
    }

    @Override
    public String getMedalliaSurveyId(String key) {
        RegionalUtility regionalUtility = RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix());
        // The key is used as the resource name as given and is resolved against the build's
        // utility, like the API key above.
        return opcoResources.getString(key, regionalUtility);
    }

    @Override
    public String getOutageLeasedLightProblemUrl(String accountNumber) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        // Each outage link resolves for the account's own utility through the two-argument
        // overload, leaving the current utility untouched.
        return getOpcoString("outage_leased_light_problem_url", regionalUtility);
    }

    @Override
    @Nullable
    public String getOutageMapUrl() {
        return opcoResources.getString("outage_map_url", regionalUtility);
    }

    @Override
    public String getOutagePowerTheftUrl(String accountNumber) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        return getOpcoString("outage_power_theft_url", regionalUtility);
    }

    @Override
    public String getOutageStreetLightProblemUrl(String accountNumber) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        return getOpcoString("outage_street_light_problem_url", regionalUtility);
    }

    @Override
    public String getOutageTreeProblemUrl(String accountNumber) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        return getOpcoString("outage_tree_problem_url", regionalUtility);
    }

    @Override
    @Nullable
    public String getPaperlessTermsAndConditionsUrl() {
        return getOpcoString("terms_and_conditions_url");
    }

    @Override
    public String getPayBillUrl() {
        return getOpcoString("pay_bill_url");
    }

    @Override
    public String getPayBillWalletUrl() {
        return getOpcoString("pay_bill_wallet_url");
    }

    @Override
    public String getPayInPersonUrl() {
        return getOpcoString("pay_in_person");
    }

    @Override
    @Nullable
    public String getPaymentAssistanceNonSSOUrl() {
        return getOpcoString("disconnect_assitance_url");
    }

    @Override
    public String getPaymentAssistanceSSOUrl() {
        return getOpcoString("payment_assistance_sso_destination");
    }

    @Override
    @Nullable
    public String getPrivacyUrl() {
        return getOpcoString("privacy_url");
    }

    @Override
    public String getRegionalUtility() {
        // Returns the current utility's name; since the field is never null, this does not throw.
        return regionalUtility.name();
    }

    @Override
    public String getRegionalUtilityNameFromAccountNumber(@NonNull String accountNumber) {
        // Unlike RegionalUtility.fromAccountNumber, this reads the prefix with substring directly,
        // so an account shorter than two characters throws StringIndexOutOfBoundsException instead
        // of falling back. The cases repeat the prefix map in RegionalUtility, so a new prefix has
        // to be added in both places for the two to agree.
        switch (accountNumber.substring(0, 2)) {
            case "07":
            case "10":
                return RegionalUtility.aepohio.name();
            case "94":
            case "97":
                return RegionalUtility.aeptexas.name();
            case "01":
            case "02":
            case "06":
                return RegionalUtility.apco.name();
            case "04":
                return RegionalUtility.im.name();
            case "03":
                return RegionalUtility.kentuckypower.name();
            case "95":
                return RegionalUtility.pso.name();
            case "96":
                return RegionalUtility.swepco.name();
        }
        // An unmatched prefix such as "99" gives the build's utility name.
        return RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix()).name();
    }

    @Override
    public String getRegionalWebsiteFromAccountNumber(@NonNull String accountNumber) {

        // Matched prefixes read fixed string resources through the Context, while the fallback
        // goes through OpcoResources with the base_website key, so both sources must stay
        // consistent. An account shorter than two characters makes substring throw.
        switch (accountNumber.substring(0, 2)) {
            case "07":
            case "10":
                return context.getString(R.string.base_website_aepohio);
            case "94":
            case "97":
                return context.getString(R.string.base_website_aeptexas);
            case "01":
            case "02":
            case "06":
                return context.getString(R.string.base_website_apco);
            case "04":
                return context.getString(R.string.base_website_im);
            case "03":
                return context.getString(R.string.base_website_kentuckypower);
            case "95":
                return context.getString(R.string.base_website_pso);
            case "96":
                return context.getString(R.string.base_website_swepco);
        }
        // An unmatched prefix returns the website of the build's utility.
        return getOpcoString("base_website", RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix()));
    }

    @Override
    @Nullable
    public String getRegistrationUrl() {
        return getOpcoString("register_url");
    }

    @Override
    public String getSCBFaqUrl() {
        return getOpcoString("scb_faq_url");
    }

    @Override
    @Nullable
    public String getSsoUrl() {
        return getOpcoString("single_sign_on_url");
    }

    @Override
    public String getSsoUrl(String accountNumber) {
        RegionalUtility regionalUtility = getRegionalUtilityFor(accountNumber);
        // Resolves the link for the account's own utility without changing the current one.
        return opcoResources.getString("single_sign_on_url", regionalUtility);
    }

    @Override
    @Nullable
    public String getTipsToLowerYourUsageSsoUrl() {
        return getOpcoString("tips_to_lower_your_usage_url");
    }

    @Override
    @Nullable
    public String getViewBillUrl() {
        return getOpcoString("view_bill_url");
    }

    @Override
    public boolean isIndianaMichiganCustomer(String accountNumber) {
        return getRegionalUtilityFor(accountNumber) == RegionalUtility.im;
    }

    @Override
    public boolean isLibertyAppFlavor() {
        // Converting the suffix to a constant, then to its name and back again yields the same
        // constant, so the result depends only on the build and never on an account.
        RegionalUtility regionalUtility = RegionalUtility.valueOf(RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix()).name());
        return regionalUtility == RegionalUtility.kentuckypower;
    }

    @Override
    public boolean isLibertyCustomer() {
        // False whenever staging is disabled. With staging enabled, it is true if either the
        // current utility or the build's utility is the checked constant.
        return buildConfigWrapper.isStagingEnabled() && (RegionalUtility.valueOf(getRegionalUtility()) == RegionalUtility.kentuckypower || isLibertyAppFlavor());
    }

    @Override
    public boolean isOhioCustomer(String accountNumber) {
        return getRegionalUtilityFor(accountNumber) == RegionalUtility.aepohio;
    }

    @Override
    public boolean isOhioCustomer() {
        // Checks the current utility, whereas the overload above checks the account's own prefix.
        return regionalUtility == RegionalUtility.aepohio;
    }

    @Override
    public boolean isPSOCustomer(String accountNumber) {
        return getRegionalUtilityFor(accountNumber) == RegionalUtility.pso;
    }

    @Override
    public boolean isTexasCustomer(String accountNumber) {
        return getRegionalUtilityFor(accountNumber) == RegionalUtility.aeptexas;
    }

    @Override
    public boolean isTexasCustomer() {
        return regionalUtility == RegionalUtility.aeptexas;
    }

    @Override
    public boolean paysBillMatrixFee() {
        // True for every current utility except one. Since it follows setRegionalUtility, the
        // answer can change from one account to another.
        return regionalUtility != RegionalUtility.im;
    }

    /**
     * Although declared after the methods, this initializer runs before any constructor body, so
     * the constructor below can already read the app suffix through it.
     */
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    @SuppressWarnings("WeakerAccess")
    OpcoImpl(@NonNull OpcoResources.OpcoResourcesFactory opcoResourcesFactory, Context context) {
        // The build's suffix must exactly name a constant; otherwise valueOf throws and
        // construction fails.
        this.regionalUtility = RegionalUtility.valueOf(buildConfigWrapper.getAppSuffix());
        opcoResources = opcoResourcesFactory.create(context);
        this.context = context;
    }
}
