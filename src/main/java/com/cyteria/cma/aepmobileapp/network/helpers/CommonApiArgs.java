/*
 * Supplies per-request values matching the API interfaces' arguments: authorization text, app key,
 * session id, app version, client platform, fixed channel and Connection strings, and
 * Base64-encoded security codes, mostly read from a UserProfile when each method is called;
 * nothing is cached.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

public class CommonApiArgs {

    private final UserProfile serviceContext;
    Base64Wrapper base64Wrapper;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public CommonApiArgs(UserProfile serviceContext) {
        this(serviceContext, new Base64Wrapper());
    }

    public CommonApiArgs(UserProfile serviceContext, Base64Wrapper base64Wrapper) {
        this.serviceContext = serviceContext;
        this.base64Wrapper = base64Wrapper;
    }

    public String appKey() {
        return serviceContext.getOracleAppKey();
    }

    /**
     * Returns null when the profile has no authentication; otherwise joins token type and access
     * token with one space, e.g. type Bearer and token abc give "Bearer abc".
     */
    public String authorization() {
        if (serviceContext.getAuthentication() == null) {
            return null;
        }
        return serviceContext.getAuthentication().getTokenType()
                + " " + serviceContext.getAuthentication().getAccessToken();
    }

    public String cmAppVersion() {
        return buildConfigWrapper.getAppVersion();
    }

    public String cmChannel() {
        return "mobile";
    }

    public String cmClient() {
        return UiUtils.getClientPlatform();
    }

    public String cmSessionId() {
        return serviceContext.getSessionId();
    }

    public String connection() {
        return "close";
    }

    /**
     * Looks up the profile's security code for the given key and Base64-encodes its bytes in the
     * platform default charset; returns null when the profile has none.
     */
    private String makeBase64EncodedCode(String code) {
        String tempStr = serviceContext.getSecurityCode(code);
        if (tempStr == null) {
            return null;
        }
        return base64Wrapper.encodeToString(tempStr.getBytes());
    }

    public String securityCode() {
        AccountNumber accountNumber = serviceContext.getHemSettings();
        if (accountNumber == null) {
            return null;
        }
        return makeBase64EncodedCode(accountNumber.getAccountNumberValue());
    }

    /**
     * Uses only the first ten characters as the lookup key, e.g. "12345678901" uses "1234567890";
     * a non-null value shorter than ten throws StringIndexOutOfBoundsException.
     */
    public String securityCode(String rawAccountNumber) {
        if (rawAccountNumber != null) {
            return makeBase64EncodedCode(rawAccountNumber.substring(0, 10));
        }

        return null;
    }

    public String securityCodeForAccountCode(String rawAccountNumber) {
        return makeBase64EncodedCode(rawAccountNumber);
    }
}
