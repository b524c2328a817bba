/*
 * Keeps refresh tokens and a flag in a PreferenceStore and updates them in response to login,
 * logout and biometric events from the event bus. The remember-me token and the fingerprint token
 * are kept mutually exclusive: saving either one removes the other. Fingerprint enrollment also
 * creates a crypto key, which fingerprint removal deletes. Token renewal rewrites only whichever
 * token key already exists.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintEnrollmentOverlayShownEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.RememberMeEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TokenPreferences {

    public static final String FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN_KEY =
        "FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN";
    public static final String REMEMBER_ME_REFRESH_TOKEN_KEY = "REFRESH_TOKEN";
    public static final String FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY =
        "FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN";
    private final PreferenceStore sharedPreferences;
    private final CryptoHelper cryptoHelper;

    public TokenPreferences(EventBus bus, PreferenceStore sharedPreferences,
        CryptoHelper cryptoHelper) {
        // Registering in the constructor makes every subscriber method below live as soon as the
        // object exists.
        bus.register(this);
        this.cryptoHelper = cryptoHelper;
        this.sharedPreferences = sharedPreferences;
    }

    public void removeSecure(@NonNull String key) {
        // Differs from remove only by passing true rather than false as the store's second
        // argument.
        sharedPreferences.remove(key, true);
    }

    public boolean contains(@NonNull String key) {
        return sharedPreferences.contains(key);
    }

    public void remove(@NonNull String key) {
        sharedPreferences.remove(key, false);
    }

    public void clearAll() {
        sharedPreferences.clear();
    }

    @Nullable
    public String getString(@NonNull String key) {
        return sharedPreferences.getString(key);
    }

    @NonNull
    public String getStringOrDefault(@NonNull String key, @NonNull String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        // Hands the store -1 as the default, so callers can tell a missing entry from a real
        // stored number.
        return sharedPreferences.getLong(key, -1L);
    }

    public void setLong(@NonNull String key, long value) {
        sharedPreferences.set(key, Long.valueOf(value));
    }

    public void setString(@NonNull String key, @NonNull String value) {
        sharedPreferences.set(key, value);
    }

    @Subscribe
    public void onClearDataOnLogoutEvent(ClearDataOnLogoutEvent event) {
         // Logout drops only the remember-me token; the fingerprint token and the overlay flag
         // stay in place.
         remove(REMEMBER_ME_REFRESH_TOKEN_KEY);
    }

    @Subscribe
    public void onFingerprintEnrollmentOverlayShownEvent(
        FingerprintEnrollmentOverlayShownEvent event) {
        // Stored as the string "true" rather than a boolean, so readers must compare strings.
        setString(FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN_KEY, "true");
    }

    @Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent event) {
        // Only a login without remember me clears the stored remember-me token; otherwise this
        // handler leaves the key as it is.
        if (!event.isRememberMe()) {
            remove(REMEMBER_ME_REFRESH_TOKEN_KEY);
        }
    }

    @Subscribe
    public void onNewPersistTokenEvent(NewPersistTokenEvent event) {
        // Each check stops a renewed token from creating a key the user never chose. For example,
        // with only the fingerprint key present, only that key gets the new refresh token.
        if (contains(REMEMBER_ME_REFRESH_TOKEN_KEY)) {
            setString(REMEMBER_ME_REFRESH_TOKEN_KEY, event.getToken().getRefreshToken());
        }
        if (contains(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY)) {
            setString(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY, event.getToken().getRefreshToken());
        }
    }

    @Subscribe
    public void onRememberMeEvent(@NonNull RememberMeEvent event) {
        setString(REMEMBER_ME_REFRESH_TOKEN_KEY, event.getRefreshToken());
        remove(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY);
    }

    @Subscribe
    public void onRemoveFingerprintAuthenticationEvent(
        RemoveFingerprintAuthenticationEvent event) {
        remove(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY);
        try {
            // The name must match the one used when the key is created. A failed delete is
            // swallowed, so the token removal above still stands.
            cryptoHelper.deleteKey("FingerprintCryptoKey");
        } catch (KeyNotDeletedException e) {
            // a key that could not be deleted is ignored
        }
    }

    @Subscribe
    public void onSaveRefreshTokenForFingerprintAuthenticationEvent(
        @NonNull SaveRefreshTokenForFingerprintAuthenticationEvent event) {
        setString(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY, event.getRefreshToken());
        // Mirrors onRememberMeEvent: the remember-me token is dropped so that only the fingerprint
        // token remains.
        remove(REMEMBER_ME_REFRESH_TOKEN_KEY);
        try {
            // A failed key creation is swallowed, which leaves the token stored above in place
            // without a key.
            cryptoHelper.createKey("FingerprintCryptoKey");
        } catch (KeyNotCreatedException e) {
            // a key that could not be created is ignored
        }
    }
}
