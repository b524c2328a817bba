package com.cyteria.cma.aepmobileapp.application.opco;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Operating Companies
 */
public interface Opco {

    /**
     * Getters marked Nullable may return null, so callers check the result before using it.
     */
    @Nullable
    String getAbbreviation();

    /**
     * gets the AMP sso url based on account
     * @param regionalUtilityPrefix account number
     * @return string
     */
    @Nullable
    String getAMPSsoUrl(String regionalUtilityPrefix);

    @Nullable
    String getAccountUrl();

    @Nullable
    String getAddElectricAccountUrl();

    /**
     * This overload resolves the utility from the argument and leaves the current regional utility
     * unchanged.
     */
    @Nullable
    String getAddElectricAccountUrl(String regionalUtilityPrefix);

    @Nullable
    String getAlertsTermsAndConditionsUrl();

    @Nullable
    String getAppNameForAccessibility();

    @Nullable
    String getBillMatrixUrl();

    @Nullable
    String getBillMatrixCXIUrl();

    @Nullable
    String getBillMatrixManageCXIUrl();

    @Nullable
    String getBillMatrixScheduledCXIUrl();

    String getBillMatrixScheduledUnauthenticatedCXIUrl();

    @Nullable
    String getBusinessPhoneNumber();

    @Nullable
    String getContactUsUrl();

    /**
     * Returns the regional utility name of the opco given
     * the account number.
     * @param accountNumber account number
     */
    String getCurrentAccountOpco(String accountNumber);

    @Nullable
    String getCustomerServicePhoneNumber();

    /**
     * get customer service phone number based on account
     * @param accountNumber account number
     * @return phone number string
     */
    @Nullable
    String getCustomerServicePhoneNumber(String accountNumber);

    @Nullable
    String getEnergyUsageTipsUrl();

    @Nullable
    String getFiservTermsAndConditionsUrl();

    @Nullable
    String getFlurryApiKey();

    @Nullable
    String getHEMEnergyUsageTipsUrl();

    @Nullable
    String getHazardPhoneNumber();

    @Nullable
    String getInhousePayAutomaticallySsoUrl();

    /**
     * Gets the medallia api key.
     * @return the Medallia api key
     **/
    @Nullable
    String getMedalliaApiKey();

    /**
     * Gets the Medallia survey id from a key.
     * @param key resource key of the survey id
     * @return the Medallia survey id
     **/
    @Nullable
    String getMedalliaSurveyId(String key);

    @Nullable
    String getManagePreferencesUnauthenticatedUrl();

    @Nullable
    String getManagePreferencesUrl();

    @Nullable
    String getOutageLeasedLightProblemUrl(String accountNumber);

    @Nullable
    String getOutageMapUrl();

    @Nullable
    String getOutagePowerTheftUrl(String accountNumber);

    @Nullable
    String getOutageStreetLightProblemUrl(String accountNumber);

    @Nullable
    String getOutageTreeProblemUrl(String accountNumber);

    @Nullable
    String getPaperlessTermsAndConditionsUrl();

    @Nullable
    String getPayBillUrl();

    @Nullable
    String getPayBillWalletUrl();

    @Nullable
    String getPayInPersonUrl();

    @Nullable
    String getPaymentAssistanceNonSSOUrl();

    @Nullable
    String getPaymentAssistanceSSOUrl();

    @Nullable
    String getPrivacyUrl();

    /**
     * Returns the enum constant name, for example "aepohio".
     */
    String getRegionalUtility();

    /**
     * Returns the regional utility name given the account number.
     *
     * @param accountNumber account number
     */
    String getRegionalUtilityNameFromAccountNumber(@NonNull String accountNumber);
    /**
     * The account number needs at least two characters. If the first two match no known prefix,
     * the result falls back to the build's regional utility.
     */
    String getRegionalWebsiteFromAccountNumber(@NonNull String accountNumber);

    @Nullable
    String getRegistrationUrl();

    @Nullable
    String getSCBFaqUrl();

    @Nullable
    String getSsoUrl();

    /**
     * gets the sso url based on account
     * @param accountNumber account number
     * @return string
     */
    @Nullable
    String getSsoUrl(String accountNumber);

    @Nullable
    String getTipsToLowerYourUsageSsoUrl();

    @Nullable
    String getViewBillUrl();

    /**
     * The account-based checks look at the account's prefix, not at the current regional utility.
     */
    boolean isIndianaMichiganCustomer(String accountNumber);

    /**
     * Depends only on the build, never on the account or on the current regional utility.
     */
    boolean isLibertyAppFlavor();

    /**
     * True only when staging is enabled in the build config.
     */
    boolean isLibertyCustomer();

    /**
     * determines if customer is a Ohio account or not
     * @param accountNumber account number
     * @return boolean
     */
    boolean isOhioCustomer(String accountNumber);

    /**
     * Checks whether the current regional utility is the Ohio one.
     * @return boolean
     */
    boolean isOhioCustomer();

    /**
     * An unknown prefix resolves to the build's utility, so the result then depends on the build
     * flavor.
     */
    boolean isPSOCustomer(String accountNumber);

    /**
     * determines if customer is a Texas account or not
     * @param accountNumber account number
     * @return boolean
     */
    boolean isTexasCustomer(String accountNumber);

    /**
     * Checks whether the current regional utility is the Texas one.
     * @return boolean
     */
    boolean isTexasCustomer();

    /**
     * determines if the opco should pay billmatrix fee or not
     * @return boolean
     */
    boolean paysBillMatrixFee();
}
