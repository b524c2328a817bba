/*
 * Read-only view of a user profile. It covers account and billing settings, credentials and
 * session tokens, contact details, payment information, and usage, weather and bill comparison
 * data. getSecurityCode is the only member that takes an argument; every other member is a plain
 * accessor.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.util.Date;
import java.util.List;

/**
 * The boxed Boolean and Double return types allow null, unlike isFingerprintAuthenticationEnrolled,
 * isOktaLoginEnabled and requiresUsernamePasswordAuthentication. Unboxing a null in a condition throws NullPointerException.
 */
public interface UserProfile {
    Boolean isMailed();

    Boolean isScb();

    String getAccountClassCode();

    Boolean isAutoPay();

    com.cyteria.cma.aepmobileapp.service.AccountNumber getHemSettings();

    /**
     * This is one of several separately declared token and session accessors, together with
     * getAuthentication, getFiServSessionToken, getSessionId and hasSessionToken.
     */
    String getToken();

    String getFiServAccountOid();

    Boolean isHemFeatureEnabled();

    boolean isFingerprintAuthenticationEnrolled();

    Boolean isAlertsEnabled();

    Boolean isStale();

    com.cyteria.cma.aepmobileapp.network.authentication.Token getAuthentication();

    String getReference();

    String getAccountNumber();

    com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName getAccountDetails();

    /**
     * Returns the security code for the given resource name rather than a single shared code.
     */
    String getSecurityCode(String resource_name);

    String getFiServSessionToken();

    Boolean isHem();

    String getStreet();

    String getCity();

    boolean isOktaLoginEnabled();

    Boolean isLoggedIn();

    payment.PaymentDateInfo getPaymentDateInfo();

    /**
     * This interface does not fix whether an empty list or null stands for no entries in
     * list-valued members.
     */
    List<CMAShortAccount> getShortAccounts();

    Boolean isDisabled();

    String getState();

    payment.PaymentSummary getPaymentSummary();

    Account getAccount();

    String getSessionId();

    com.cyteria.cma.aepmobileapp.login.DrawerParams getDrawerParams();

    com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList getPaymentAccounts();

    profile.ProfileDetails getProfileDetails();

    String getOracleAppKey();

    Boolean hasSessionToken();

    com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison getHemBillComparison();

    Double getCurrentPaymentAmount();

    Boolean isEligible();

    Date getDate();

    String getEmail();

    com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage getHemBillingUsage();

    com.cyteria.cma.aepmobileapp.network.hem.HEMAccount getHemAccount();

    Boolean isMfa();

    boolean requiresUsernamePasswordAuthentication();

    /**
     * Returns a BillDeliveryType. Its constants include DIFFERENT_USER and UNRECOGNIZED, and
     * UNRECOGNIZED has no service string.
     */
    BillDeliveryType getServiceType();

    String getFirstName();

    Boolean isOnCpp();

    List<com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData> getWeatherData();

    String getLastName();

    String getBillingAddress();

    com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage getHemRawIntervalUsage();

    com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals getHemDailyWeatherIntervals();

    Boolean isPaperlessActive();
}
