/*
 * Keeps the signed-in session's state in memory behind the UserProfile and AccountView interfaces:
 * the current Account, session and FiServ tokens, security codes, payment, usage and weather data,
 * and several login flags. Account-backed getters delegate to the Account held here. Setters that
 * change one account property build a replacement through toBuilder instead of editing it.
 * hideProgress resets the session by reflection, nulling each instance field that is not on its
 * exclusion list, while hideLoading clears only the FiServ pair. getPaymentSummary and isAutoPay
 * substitute defaults for values that a reset leaves null.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.util.Log;

import androidx.annotation.NonNull;

import billinghistory.BillingHistoryItem;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccount;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherData;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import payment.PaymentAccounts;
import payment.PaymentDateInfo;
import payment.PaymentSummary;
import profile.ProfileDetails;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ServiceContextImpl implements UserProfile, AccountView {
    static final String TAG = "ServiceContextImpl";
    /**
     * Static and listed in hideProgress's exclusions, so the reset loop leaves this shared logger
     * alone.
     */
    static LogWrapper logWrapper = new LogWrapper();
    private final BuildConfigWrapper buildConfigWrapper;
    private PaymentSummary payments;
    /**
     * Starts as an empty built Account so the delegating getters have an object to read before
     * setAccount runs; hideProgress installs a fresh empty one instead of null.
     */
    private Account account = Account.builder().build();
    private PaymentAccounts paymentAccounts;
    /**
     * Final, yet hideProgress swaps it for a new HashMap through reflection rather than nulling
     * it, so getSecurityCode and putSecurityCode still work after a reset.
     */
    private final Map<String, String> securityCodes = new HashMap<>();
    private Token sessionToken;
    /**
     * Excluded from hideProgress, so a key set once outlives a reset; null or empty makes
     * getOracleAppKey fall back to the production key.
     */
    private String oracleAppKey;
    private String fiServAccountOID;
    private String fiServSessionToken;
    private String email;
    /**
     * The boolean flags here are primitives, so hideProgress's attempt to set them to null throws
     * and is swallowed, and they keep their values across a reset.
     */
    private boolean biometricLogin;
    private boolean loginInProgress;
    private boolean fingerprintAuthenticationEnrolled = false;
    private boolean requiresUsernamePasswordAuthentication = false;
    private DrawerParams drawerParams;
    /**
     * Starts as an empty PaymentDateInfo, but hideProgress nulls it, so getPaymentDateInfo can
     * return null after a reset.
     */
    private PaymentDateInfo calendarDates = PaymentDateInfo.builder().build();
    private String selectedEnvironment;
    private Double currentPaymentAmount;
    private HemRawIntervalUsage hemRawIntervalUsage;
    private HemBillComparison hemBillComparison;
    private HEMAccount hemAccount;
    private HEMWeatherData hemWeatherData;
    /**
     * Boxed, so null marks a value that setPaymentAccounts never supplied or that hideProgress
     * cleared.
     */
    private Boolean isAutoPay;
    private List<CMAShortAccount> accounts;
    /**
     * Written by showAddress and read only by isStale.
     */
    private String equipmentCodeNM;
    private Boolean hemFeatureEnabled;
    private HemDailyWeatherIntervals hemDailyWeatherIntervals;
    /**
     * Like billingHistory, it starts as an empty list but becomes null after hideProgress, so
     * getWeatherData may return null.
     */
    private List<WeatherBillingCycleData> billingCycleData = new ArrayList<>();
    private HemBillingUsage hemBillingUsage;
    private String sessionId;
    private List<BillingHistoryItem> billingHistory = new ArrayList<>();
    private boolean oktaLoginEnabled = false;
    /** Nothing sets it yet, so getProfileDetails gives null until something does. */
    private ProfileDetails profileDetails;

    /**
     * The wrapper supplies the production Oracle key fallback, and hideProgress never resets it.
     */
    public ServiceContextImpl(BuildConfigWrapper buildConfigWrapper) {
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * <p>
     * Replaces the security codes with a new instance of a map using a {@link HashMap} implementation.
     * This occurs through reflection.
     * </p>
     *
     * @param codesField The security codes field
     * @see {@link Field}
     * @see {@link HashMap}
     * @see {@link Map}
     */
    private void resetSecurityCodes(@NonNull Field codesField) {
        Map<String, String> newSecurityCodes = new HashMap<>();
        // The field is private and final, so access must be opened before set can replace the map;
        // if set still fails, the old map and its codes stay in place and the failure is logged.
        codesField.setAccessible(true);
        try {
            codesField.set(this, newSecurityCodes);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "replaceMapWithNewInstance: ", e);
            logWrapper.error(getClass().getSimpleName(), "Could not access the security code Map in order to replace with new instance");
        }
    }

    @Override
    public Boolean isAutoPay() {
        // Null until setPaymentAccounts is called, and reported as false until then.
        return this.isAutoPay != null ? this.isAutoPay : false;
    }

    @Override
    public Boolean isPaperlessActive() {
        return account.isPaperlessActive();
    }

    @Override
    public String getBillingAddress() {
        return account.getBillingAddress();
    }

    @Override
    public Boolean isDisabled() {
        return account.isDisabled();
    }

    @Override
    public HemBillComparison getHemBillComparison() {
        return hemBillComparison;
    }

    @Override
    public String getCity() {
        return account.getCity();
    }

    @Override
    public String getState() {
        return account.getState();
    }

    @Override
    public Boolean isEligible() {
        return account.isEligible();
    }

    @Override
    public Boolean isLoggedIn() {
        return account.isLoggedIn();
    }

    @Override
    public Boolean isMailed() {
        return account.isMailed();
    }

    @Override
    public Token getAuthentication() {
        return sessionToken;
    }

    @Override
    public String getFiServAccountOid() {
        // Returns the value set by setFiServAccountOid. hideLoading clears it.
        return fiServAccountOID;
    }

    @Override
    public void setEmail(final String email) {
        this.email = email;
    }

    @Override
    public String getStreet() {
        return account.getStreet();
    }

    @Override
    public PrimaryCustName getAccountDetails() {
        return account.getAccountDetails();
    }

    @Override
    public String getSecurityCode(String key) {
        return securityCodes.get(key);
    }

    @Override
    public String getOracleAppKey() {
        // Example: a stored key of null or "" yields buildConfigWrapper.getProdOracleKey(), while
        // "abc" is returned as is. ViewBillService compares this value with the production key to
        // choose its URL.
        return oracleAppKey != null && !oracleAppKey.isEmpty() ? oracleAppKey :
                buildConfigWrapper.getProdOracleKey();
    }

    @Override
    public HEMAccount getHemAccount() {
        return hemAccount;
    }

    @Override
    public String getFirstName() {
        return account.getFirstName();
    }

    @Override
    public void setBiometricLogin(boolean biometricLogin) {
        this.biometricLogin = biometricLogin;
    }

    @Override
    public void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    /** A fingerprint sign-in replaces its stored refresh token with the new one. */
    @Override
    public boolean shouldPersistToken() {
        // Reads the biometricLogin flag, which a hideProgress reset cannot clear because it is a
        // primitive.
        return biometricLogin;
    }

    @Override
    public String getLastName() {
        // Unlike most getters this one guards against null: it yields null if setAccount was given
        // null or the account has no primary customer name.
        PrimaryCustName name = account == null ? null : account.getPrimaryCustName();
        return name == null ? null : name.getLast();
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public boolean isFingerprintAuthenticationEnrolled() {
        // Returns the flag set by setFingerprintAuthenticationEnrolled. hideProgress keeps it.
        return fingerprintAuthenticationEnrolled;
    }

    @Override
    public Boolean isMfa() {
        // True when alerts are on, or else when the service type is PAPERLESS, BOTH or
        // DIFFERENT_USER; for example, alerts off with PAPERLESS gives true. With alerts off the
        // service type is dereferenced, so it has to be set on the account.
        return isAlertsEnabled() ||
                getServiceType().equals(BillDeliveryType.PAPERLESS) ||
                getServiceType().equals(BillDeliveryType.BOTH) ||
                getServiceType().equals(BillDeliveryType.DIFFERENT_USER);
    }

    @Override
    public PaymentDateInfo getPaymentDateInfo() {
        return calendarDates;
    }

    @Override
    public List<CMAShortAccount> getShortAccounts() {
        return accounts;
    }

    @Override
    public Boolean hasSessionToken() {
        // True once setSessionToken has stored a non-null token.
        return sessionToken != null;
    }

    @Override
    public String getAccountNumber() {
        // Returns the value stored by showError, not a number taken from the Account.
        return selectedEnvironment;
    }

    @Override
    public void setFingerprintAuthenticationEnrolled(boolean fingerprintAuthenticationEnrolled) {
        this.fingerprintAuthenticationEnrolled = fingerprintAuthenticationEnrolled;
    }

    @Override
    public AccountNumber getHemSettings() {
        // Builds a new AccountNumber on every call from the current account's number and check
        // digit; ViewBillService takes the account number for its bill URL from here.
        return AccountNumber.builder()
                .setAccountNumberValue(account.getAccountNumberValue())
                .setCheckDigitValue(account.getCheckDigitValue())
                .build();
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    @Override
    public void hideProgress() {
        // Replaced before the loop, and "account" is excluded from it, so account-backed getters
        // keep working on an empty Account after a reset.
        account = Account.builder().build();

        // Fields named here keep their values through the reset.
        final Set<String> excludedVariableNames =
                new HashSet<>(
                        Arrays.asList(
                                "account",
                                "fingerprintAuthenticationEnrolled",
                                "logWrapper",
                                "buildConfigWrapper",
                                "hemFeatureEnabled",
                                "serialVersionUID",
                                "oracleAppKey"));

        // getDeclaredFields covers this class's own fields, static ones included; the static final
        // TAG cannot be set, so that attempt throws and is ignored below.
        Field[] fields = ServiceContextImpl.class.getDeclaredFields();
        for (Field field : fields) {
            if (excludedVariableNames.contains(field.getName())) {
                continue;
            }
            // Matched by name because the field is final and must stay a usable map;
            // resetSecurityCodes does the swap.
            if ("securityCodes".equals(field.getName())) {
                // If the field is the security codes, then don't set to null but replace with a new instance
                // of a map
                resetSecurityCodes(field);
            } else {
                try {
                    field.setAccessible(true);
                    // Every other reference field becomes null, including tokens, session id,
                    // payment and HEM data, the lists and profileDetails; setting a primitive to
                    // null throws IllegalArgumentException, which the catch swallows.
                    field.set(this, null);
                    // Not reached when set throws, so a field whose set failed stays accessible.
                    field.setAccessible(false);
                } catch (Exception e) {
                    // Fields that cannot be set to null keep their value
                }
            }
        }
    }

    @Override
    public void setOktaLoginEnabled(boolean oktaLoginEnabled) {
        this.oktaLoginEnabled = oktaLoginEnabled;
    }

    @Override
    public void setRequiresUsernamePasswordAuthentication(boolean requiresUsernamePasswordAuthentication) {
        this.requiresUsernamePasswordAuthentication = requiresUsernamePasswordAuthentication;
    }

    @Override
    public DrawerParams getDrawerParams() {
        return drawerParams;
    }

    @Override
    public PaymentAccounts getPaymentAccounts() {
        return paymentAccounts;
    }

    @Override
    public PaymentSummary getPaymentSummary() {
        // Never null. After hideProgress, or before setPaymentSummary, a new empty PaymentSummary is
        // returned.
        return payments == null ? new PaymentSummary() : payments;
    }

    @Override
    public boolean requiresUsernamePasswordAuthentication() {
        // Returns the flag set by setRequiresUsernamePasswordAuthentication.
        return requiresUsernamePasswordAuthentication;
    }

    @Override
    public String getToken() {
        return account.getToken();
    }

    @Override
    public Boolean isOnCpp() {
        // Answers from the account's paid flag.
        return account.isPaid();
    }

    @Override
    public HemBillingUsage getHemBillingUsage() {
        return hemBillingUsage;
    }

    @Override
    public Double getCurrentPaymentAmount() {
        return currentPaymentAmount;
    }

    @Override
    public Boolean isHem() {
        return account.isHem();
    }

    @Override
    public Date getDate() {
        return account.getDate();
    }

    @Override
    public void showError(final String selectedEnvironment) {
        // Stores the argument as selectedEnvironment, which getAccountNumber then returns.
        this.selectedEnvironment = selectedEnvironment;
    }

    /**
     * Called with the account code whose security code was refused. Nothing reads that code back,
     * and the selected environment, which getAccountNumber returns, stays as it was.
     */
    @Override
    public void showAccountNumber(final String accountNumber) {
    }

    @Override
    public void setEBillStatus(final BillDeliveryType deliveryType) {
        // Rebuilds through toBuilder rather than mutating, so an Account reference handed out
        // earlier keeps the old status.
        this.account = this.account.toBuilder().eBillStatus(deliveryType).build();
    }

    @Override
    public void setHemRawIntervalUsage(final HemRawIntervalUsage hemRawIntervalUsage) {
        this.hemRawIntervalUsage = hemRawIntervalUsage;
    }

    @Override
    public void setShortAccounts(final List<CMAShortAccount> accounts) {
        this.accounts = accounts;
    }

    @Override
    public void hideLoading() {
        // Clears only the two values read by getFiServAccountOid and getFiServSessionToken.
        fiServAccountOID = null;
        fiServSessionToken = null;
    }

    @Override
    public void setWeatherData(final List<WeatherBillingCycleData> billingCycleData) {
        this.billingCycleData = billingCycleData;
    }

    @Override
    public void showAddress(String addressDetail) {
        // Stored as equipmentCodeNM; isStale is true only when the stored string equals "Y".
        this.equipmentCodeNM = addressDetail;
    }

    @Override
    public void setHemAccount(final HEMAccount hemAccount) {
        this.hemAccount = hemAccount;
    }

    @Override
    public void setFiServSessionToken(String sessionToken) {
        fiServSessionToken = sessionToken;
    }

    @Override
    public void setFiServAccountOid(final String accountOID) {
        fiServAccountOID = accountOID;
    }

    @Override
    public void setHemBillComparison(final HemBillComparison hemBillComparison) {
        this.hemBillComparison = hemBillComparison;
    }

    @Override
    public void setHemDailyWeatherIntervals(final HemDailyWeatherIntervals hemDailyWeatherIntervals) {
        this.hemDailyWeatherIntervals = hemDailyWeatherIntervals;
    }

    @Override
    public void setPaymentSummary(final PaymentSummary payments) {
        // Stored twice. The current account is updated in place, and the field feeds
        // getPaymentSummary.
        this.account.setPayments(payments);
        this.payments = payments;
    }

    @Override
    public void setPaymentAccounts(
            final PaymentAccounts paymentAccounts,
            final PaymentDateInfo calendarDates,
            boolean isAutoPay) {
        // After this call isAutoPay returns the supplied value instead of the null default.
        this.isAutoPay = isAutoPay;
        this.calendarDates = calendarDates;
        this.paymentAccounts = paymentAccounts;
    }

    @Override
    public void setSessionToken(Token sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void setHemBillingUsage(final HemBillingUsage hemBillingUsage) {
        this.hemBillingUsage = hemBillingUsage;
    }

    @Override
    public void setOracleAppKey(final String oracleAppKey) {
        this.oracleAppKey = oracleAppKey;
    }

    @Override
    public void showEmail(final String email) {
        // The given string goes into the rebuilt account's accountNumber property.
        this.account = this.account.toBuilder().accountNumber(email).build();
    }

    @Override
    public void removeSecurityCode(final String key) {
        // After removal, getSecurityCode returns null for this key.
        securityCodes.remove(key);
    }

    @Override
    public void putSecurityCode(final String key, final String value) {
        // A second put with the same key replaces the earlier code; the map is never null, even
        // after hideProgress.
        securityCodes.put(key, value);
    }

    @Override
    public void setEBillTerms(final BillFormat billFormat) {
        this.account = this.account.toBuilder().eBillTerms(billFormat).build();
    }

    @Override
    public void setBillingHistory(final List<BillingHistoryItem> billingHistory) {
        this.billingHistory = billingHistory;
    }

    @Override
    public void setCurrentPaymentAmount(final Double currentPaymentAmount) {
        this.currentPaymentAmount = currentPaymentAmount;
    }

    @Override
    public void setDrawerParams(final DrawerParams drawerParams) {
        this.drawerParams = drawerParams;
    }

    @Override
    public void setSubmitEnabled(final boolean submitEnabled) {
        // The flag is not read: each call rebuilds the account with eBill status PAPERLESS, which
        // also makes isMfa return true.
        this.account =
                this.account.toBuilder().eBillStatus(BillDeliveryType.PAPERLESS).build();
    }

    @Override
    public void setAccount(final Account account) {
        // Stores the reference as given; later toBuilder-based setters replace it with a rebuilt
        // copy, while setPaymentSummary changes it in place.
        this.account = account;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Boolean isHemFeatureEnabled() {
        // Null until setHemFeatureEnabled is called. It survives hideProgress.
        return hemFeatureEnabled;
    }

    @Override
    public Boolean isStale() {
        // Objects.equals turns a null value, left by showAddress(null) or hideProgress, into false
        // instead of throwing.
        return Objects.equals(equipmentCodeNM, "Y");
    }

    @Override
    public void setHemFeatureEnabled(final boolean confirmationSuccess) {
        hemFeatureEnabled = confirmationSuccess;
    }

    @Override
    public List<WeatherBillingCycleData> getWeatherData() {
        return billingCycleData;
    }

    @Override
    public Boolean isScb() {
        // Reads the account's isSCB field directly, as getAccountClassCode does with
        // accountClassCode.
        return getAccount().isSCB;
    }

    @Override
    public boolean isOktaLoginEnabled() {
        // Returns the flag set by setOktaLoginEnabled.
        return oktaLoginEnabled;
    }

    @Override
    public BillDeliveryType getServiceType() {
        return account.getServiceType();
    }

    @Override
    public String getFiServSessionToken() {
        // Returns the value set by setFiServSessionToken.
        return fiServSessionToken;
    }

    @Override
    public HemDailyWeatherIntervals getHemDailyWeatherIntervals() {
        return hemDailyWeatherIntervals;
    }

    @Override
    public String getAccountClassCode() {
        return getAccount().accountClassCode;
    }

    @Override
    public String getReference() {
        // Returns the address stored by setEmail, the same value as getEmail.
        return email;
    }

    @Override
    public HemRawIntervalUsage getHemRawIntervalUsage() {
        return hemRawIntervalUsage;
    }

    @Override
    public Boolean isAlertsEnabled() {
        return account.isAlertsEnabled();
    }

}
