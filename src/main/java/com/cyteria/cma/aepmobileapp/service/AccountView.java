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

/**
 * View contract for account screens, extending UserProfile. Implementations receive
 * already-fetched data and only render it or toggle UI state.
 */
public interface AccountView extends UserProfile {

    void showEmail(String email);

    void setEmail(String email);

    /** Whether the sign-in under way uses the fingerprint. */
    void setBiometricLogin(boolean biometricLogin);

    void setLoginInProgress(boolean loginInProgress);

    /** Whether a new sign-in token is to replace the stored one. */
    boolean shouldPersistToken();

    void showName(String fullName);

    void setOracleAppKey(String oracleAppKey);

    void showAddress(String fullAddress);

    void setConfirmed(boolean isConfirmed);

    void showState(BillDeliveryType state);

    void showMessageText(String message);

    void showCredentials(String username, String password);

    void setSessionId(String userName);

    void showHemResult(Account result);

    void showHemLink(HemBillingUsage usage);

    void showBalance(Double amount);

    void setSubmitEnabled(boolean isAutoPaySubmitEnabled);

    /**
     * Set when a fingerprint-enrolled session expires, so the next sign-in takes the user ID and
     * password.
     */
    void setRequiresUsernamePasswordAuthentication(boolean requiresUsernamePasswordAuthentication);

    void setFingerprintAuthenticationEnrolled(boolean fingerprintAuthenticationEnrolled);

    void setOktaLoginEnabled(boolean oktaLoginEnabled);

    void hideLoading();

    void showHemSummary(HEMAccount result);

    void showPaymentInfo(payment.PaymentSummary result);

    void showLoginState(DrawerParams drawerParams);

    void showWeather(List<WeatherBillingCycleData> data);

    void showHemItem(HemBillComparison item);

    /**
     * The autopay flag is passed separately because it is not part of the accounts or calendar.
     */
    void showPaymentAccounts(payment.PaymentAccounts paymentAccounts, payment.PaymentDateInfo calendar, boolean isOnAutopay);

    void showPaymentRules(List<billinghistory.BillingHistoryItem> scheduledRules);

    void showHemInfo(HemDailyWeatherIntervals hemUsage);

    void showSessionToken(Token sessionToken);

    void showHemDetails(HemRawIntervalUsage result);

    void showError(String errorMessage);

    void showFailure(BillFormat errorMessage);

    void showPin(String pinMessage);

    void showShortAccounts(List<CMAShortAccount> accounts);

    void showAccountNumber(String accountNumber);

    /**
     * Separate from hideLoading, so implementations decide which indicator
     * each call affects.
     */
    void hideProgress();
}
