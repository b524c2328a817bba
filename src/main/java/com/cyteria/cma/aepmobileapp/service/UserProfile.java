package com.cyteria.cma.aepmobileapp.service;

import java.util.Date;
import java.util.List;

/**
 * The boxed Boolean and Double return types allow null, unlike isFingerprintAuthenticationEnrolled,
 * isOktaLoginEnabled and requiresUsernamePasswordAuthentication. Unboxing a null in a condition throws NullPointerException.
 */
public interface UserProfile {
    Boolean isMailed();

    Boolean isOutage();

    String getUsername();

    Boolean isAutoPay();

    com.cyteria.cma.aepmobileapp.service.AccountNumber getHemSettings();

    String getToken();

    String getPhone();

    Boolean isPending();

    /**
     * This is a primitive boolean, so it can never return null.
     */
    boolean isFingerprintAuthenticationEnrolled();

    Boolean isAlertsEnabled();

    Boolean isStale();

    com.cyteria.cma.aepmobileapp.network.authentication.Token getAuthentication();

    String getReference();

    String getAccountNumber();

    com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName getAccountDetails();

    String lookupValue(String resource_name);

    String getPostalCode();

    Boolean isHem();

    String getStreet();

    String getCity();

    boolean isOktaLoginEnabled();

    Boolean isLoggedIn();

    payment.PaymentDateInfo getPaymentMethod();

    List<CMAShortAccount> getPaymentAccounts();

    Boolean isDisabled();

    String getState();

    payment.PaymentSummary getSecurityInfo();

    Account getAccount();

    String getSessionId();

    com.cyteria.cma.aepmobileapp.login.DrawerParams getLoginInfo();

    com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList getTermsInfo();

    profile.ProfileDetails getProfileDetails();

    String getOracleAppKey();

    Boolean isSelected();

    com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison getHemInfo();

    Double getBalance();

    Boolean isEligible();

    Date getDate();

    String getEmail();

    com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage getHemPlan();

    com.cyteria.cma.aepmobileapp.network.hem.HEMAccount getHemDevice();

    Boolean isMfa();

    boolean requiresUsernamePasswordAuthentication();

    BillDeliveryType getServiceType();

    String getFirstName();

    Boolean isOnCpp();

    List<com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData> getWeatherData();

    String getLastName();

    String getBillingAddress();

    com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage getHemUsage();

    com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals getHemStatus();

    Boolean isPaperlessActive();
}
