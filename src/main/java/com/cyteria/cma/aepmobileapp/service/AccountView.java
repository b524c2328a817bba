/*
 * Callback surface of a screen or holder that receives the signed-in user's state, on top of what
 * UserProfile already declares. It takes sign-in flags, session tokens and keys, the account list,
 * bills, payments, energy usage, weather and errors. Callers hand each piece of data to a separate
 * method as it becomes available. No order of calls is fixed by the interface itself; each
 * implementation decides what it shows or stores.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.service.BillFormat;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccount;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage;

import java.util.List;

public interface AccountView extends UserProfile {

    void showEmail(String email);

    void setEmail(String email);

    /** Whether the sign-in under way uses the fingerprint. */
    void setBiometricLogin(boolean biometricLogin);

    void setLoginInProgress(boolean loginInProgress);

    /** Whether a new sign-in token is to replace the stored one. */
    boolean shouldPersistToken();

    void setFiServAccountOid(String accountOid);

    void setOracleAppKey(String oracleAppKey);

    void showAddress(String fullAddress);

    void setHemFeatureEnabled(boolean hemFeatureEnabled);

    void setEBillStatus(BillDeliveryType deliveryType);

    void setFiServSessionToken(String sessionToken);

    /**
     * Paired with removeSecurityCode, which drops the entry stored under the same key.
     */
    void putSecurityCode(String key, String value);

    void setSessionId(String userName);

    void setAccount(Account account);

    void setHemBillingUsage(HemBillingUsage hemBillingUsage);

    /**
     * Takes a boxed Double, so null can be passed in place of an amount.
     */
    void setCurrentPaymentAmount(Double currentPaymentAmount);

    /**
     * The parameter name ties this flag to the autopay submit action.
     */
    void setSubmitEnabled(boolean isAutoPaySubmitEnabled);

    /**
     * Set when a fingerprint-enrolled session expires, so the next sign-in takes the user ID and
     * password.
     */
    void setRequiresUsernamePasswordAuthentication(boolean requiresUsernamePasswordAuthentication);

    void setFingerprintAuthenticationEnrolled(boolean fingerprintAuthenticationEnrolled);

    void setOktaLoginEnabled(boolean oktaLoginEnabled);

    void hideLoading();

    void setHemAccount(HEMAccount hemAccount);

    void setPaymentSummary(payment.PaymentSummary payments);

    void setDrawerParams(DrawerParams drawerParams);

    void setWeatherData(List<WeatherBillingCycleData> billingCycleData);

    void setHemBillComparison(HemBillComparison hemBillComparison);

    /**
     * Accounts, payment date info and the autopay flag arrive in one call, so an implementation
     * gets them as a consistent set.
     */
    void setPaymentAccounts(payment.PaymentAccounts paymentAccounts, payment.PaymentDateInfo calendar, boolean isOnAutopay);

    void setBillingHistory(List<billinghistory.BillingHistoryItem> billingHistory);

    void setHemDailyWeatherIntervals(HemDailyWeatherIntervals hemDailyWeatherIntervals);

    void setSessionToken(Token sessionToken);

    void setHemRawIntervalUsage(HemRawIntervalUsage hemRawIntervalUsage);

    /**
     * Receives a message string rather than an error object, so callers format the text before
     * calling.
     */
    void showError(String errorMessage);

    void setEBillTerms(BillFormat billFormat);

    void removeSecurityCode(String key);

    /**
     * Each CMAShortAccount carries its own default flag, so the list itself needs no separate
     * default marker.
     */
    void setShortAccounts(List<CMAShortAccount> accounts);

    void showAccountNumber(String accountNumber);

    /**
     * Separate from hideLoading, so implementations decide which indicator
     * each call affects.
     */
    void hideProgress();
}
