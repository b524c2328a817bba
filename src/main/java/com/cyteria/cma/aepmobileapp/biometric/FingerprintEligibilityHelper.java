/*
 * Answers whether fingerprint login can be offered. It combines the fingerprint hardware and
 * enrolment checks with a stored preference entry and a lookup of the crypto key under the alias
 * FingerprintAuthenticationCallback uses. The nested factory builds a helper from a
 * FragmentActivity.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.security.Key;

public class FingerprintEligibilityHelper {

    private FingerprintManagerCompat fingerprintManager;
    private TokenPreferences preferences;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    CryptoHelper cryptoHelper = new CryptoHelper();


    public FingerprintEligibilityHelper(FingerprintManagerCompat fingerprintManager, TokenPreferences preferences) {
        this.fingerprintManager = fingerprintManager;
        this.preferences = preferences;
    }


    public boolean isFingerprintEnrolled() {
        return fingerprintManager.hasEnrolledFingerprints();
    }


    /**
     * Only the presence of the preference key counts here and in isFingerprintRefreshTokenStored;
     * the stored value is never read.
     */
    public boolean isFingerprintOverlayShown() {
        return preferences.contains("FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN");
    }


    public boolean isFingerprintRefreshTokenStored() {
        return preferences.contains("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN");
    }

    /**
     * Lookup failures are swallowed, so an unreadable key counts as absent and the result is
     * false.
     */
    public boolean hasFingerprintKey() {

        boolean hasKey = false;

        try {

            Key key = cryptoHelper.getKey(
                    FingerprintAuthenticationCallback.FINGERPRINT_CRYPTO_KEY);

            if (key != null) {
                hasKey = true;
            }

        } catch (KeyNotRecoverableException
                | KeyNotCreatedException
                | KeyNotRetrievedException e) {
        }

        return hasKey;
    }


    /**
     * Fingerprint sign-in is offered when the device has the hardware and a fingerprint, a
     * fingerprint refresh token is stored and its key can still be read.
     */
    public boolean isEligible() {
        // The && chain stops at the first false, so the key lookup runs only when the other three
        // checks pass.
        return isHardwareDetected() && isFingerprintEnrolled() && isFingerprintRefreshTokenStored()
                && hasFingerprintKey();
    }

    public boolean isHardwareDetected() {
        return fingerprintManager.isHardwareDetected();
    }


    public static class FingerprintEligibilityHelperFactory {

        public FingerprintEligibilityHelper createFingerprintEligibilityHelper(FragmentActivity activity) {
            FingerprintManagerCompat fingerprintManagerCompat
                    = FingerprintManagerCompat.from(activity);
            // Both dependencies come from the given activity: the fingerprint manager from the
            // activity itself and the preferences from its application.
            TokenPreferences tokenPreferences = UiUtils.applicationOfActivity(activity).getCmaPreferences();

            return new FingerprintEligibilityHelper(fingerprintManagerCompat, tokenPreferences);
        }
    }
}
