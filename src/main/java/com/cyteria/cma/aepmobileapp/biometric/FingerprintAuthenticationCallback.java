/*
 * Runs one fingerprint scan for a FingerprintModalDialog and reports the result on the EventBus.
 * startAuthentication prepares an encrypt-mode cipher on a stored key, creating the key if it is
 * absent, and starts the scan with a fresh cancellation signal. A failure while preparing closes
 * the modal and posts an error event chosen by exception type. During the scan the framework
 * callbacks turn the modal's icon and message red. Success posts
 * FingerprintAuthenticationSuccessEvent and closes the modal, and cancelAuthentication stops a
 * scan started by this object.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.biometric.modal.FingerprintModalDialog;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.exceptions.CipherNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.customerapp.im.R;

import events.FingerprintFailureContent;

import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;

public class FingerprintAuthenticationCallback extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Alias under which the key is stored; FingerprintEligibilityHelper looks the key up by the
     * same name, so both must match.
     */
    public static final String FINGERPRINT_CRYPTO_KEY = "FingerprintCryptoKey";

    private FingerprintManagerCompat fingerprintManager;
    private FingerprintModalDialog modal;
    private EventBus bus;
    private CancellationSignal cancellationSignal;

    /**
     * Package-private and non-final, so these collaborators can be replaced before
     * startAuthentication runs.
     */
    CryptoHelper cryptoHelper = new CryptoHelper();

    CancellationSignalFactory cancellationSignalFactory = new CancellationSignalFactory();

    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    public FingerprintAuthenticationCallback(FingerprintModalDialog modal, FingerprintManagerCompat fingerprintManager, EventBus bus) {
        super();
        this.modal = modal;
        this.fingerprintManager = fingerprintManager;
        this.bus = bus;
    }

    /**
     * Each exception type maps to its own error path in startAuthentication; a missing key is
     * created under the shared alias rather than treated as an error.
     */
    private FingerprintManagerCompat.CryptoObject createCryptoObject() throws CipherNotCreatedException, KeyNotRetrievedException, KeyNotCreatedException, KeyNotRecoverableException, InvalidKeyException {
        Cipher cipher = cryptoHelper.createCipher();

        Key key = cryptoHelper.getKey(FINGERPRINT_CRYPTO_KEY);

        // No stored key yet: create one.
        if (key == null) {
            key = cryptoHelper.createKey(FINGERPRINT_CRYPTO_KEY);
        }
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cryptoHelper.createCryptoObject(cipher);
    }

    private boolean isModalShowing() {
        // getDialog() is null when the fragment has no dialog, so this guards the view lookups
        // below.
        return modal != null && modal.getDialog() != null;
    }

    private void onKeySecurityError() {
        modal.dismiss();
        bus.post(new FingerprintKeySecurityErrorEvent());
    }


    private void onInvalidKeyError() {
        modal.dismiss();
        bus.post(new InvalidFingerprintKeyErrorEvent());
    }


    private void authenticate(@NonNull FingerprintManagerCompat fingerprintManager, FingerprintManagerCompat.CryptoObject cryptoObject) {
        // Flags are 0 and the handler is null; this object receives the callbacks.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
    }

    private void showErrorIcon(@DrawableRes int drawableResource) {
        if (isModalShowing()) {
            ImageView fingerprintIcon = modal.getDialog().findViewById(R.id.fingerprint_modal_icon);
            fingerprintIcon.setImageDrawable(contextCompatWrapper.getDrawable(modal.getContext(), drawableResource));
        }
    }

    private void showErrorMessageResource(@StringRes int messageResource) {
        // Resolves the string through the modal, then uses the same guarded display path as
        // framework messages.
        String message = modal.getString(messageResource);
        showErrorMessage(message);
    }

    private void showErrorMessage(String message) {
        if (isModalShowing()) {
            TextView modalMessage = modal.getDialog().findViewById(R.id.cma_modal_message);
            int red = contextCompatWrapper.getColor(modal.getContext(), R.color.brand_red);
            modalMessage.setText(message);
            modalMessage.setTextColor(red);
        }
    }

    private void onDefaultError() {
        modal.dismiss();
        bus.post(new DefaultErrorEvent());
    }

    public void startAuthentication() {
        FingerprintManagerCompat.CryptoObject cryptoObject;
        try {
            cryptoObject = createCryptoObject();
            // Created before authenticate because authenticate reads this field; a new signal on
            // each start lets cancelAuthentication reach the current scan.
            cancellationSignal = cancellationSignalFactory.create();
            authenticate(fingerprintManager, cryptoObject);

        } catch (CipherNotCreatedException | KeyNotRetrievedException | KeyNotCreatedException e) {
            // Failures to build the cipher or to get or create the key give the generic error.
            // InvalidKeyException, as thrown by cipher.init, and KeyNotRecoverableException each
            // post their own event, which the presenter answers by removing fingerprint data and
            // routing again.
            onDefaultError();

        } catch (InvalidKeyException e) {
            onInvalidKeyError();

        } catch (KeyNotRecoverableException e) {
            onKeySecurityError();
        }
    }

    public void cancelAuthentication() {
        // Stays null until startAuthentication gets past key setup, so cancelling before then does
        // nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // isAdded() skips callbacks that arrive after the modal fragment has been removed.
        if (modal.isAdded()) {

            // A cancel is expected when cancelAuthentication runs, so it leaves the modal
            // unchanged; any other error is shown in red.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                showErrorMessage(errString.toString());
                showErrorIcon(R.drawable.ic_fingerprint_red);
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (modal.isAdded()) {
            showErrorMessageResource(R.string.fingerprint_not_recognized);
            showErrorIcon(R.drawable.ic_fingerprint_red);
            bus.post(new FingerprintFailureContent(FingerprintFailureContent.FailureType.UNRECOGNIZED_FINGERPRINT));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        if (modal.isAdded()) {
            showErrorMessage(helpString.toString());
            showErrorIcon(R.drawable.ic_fingerprint_red);
            // Help text from the framework is shown like a failure and reported as INCORRECT_READ.
            bus.post(new FingerprintFailureContent(FingerprintFailureContent.FailureType.INCORRECT_READ));
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Posted without an isAdded check; the presenter responds by saving the refresh token and
        // turning the switch on.
        bus.post(new FingerprintAuthenticationSuccessEvent());
        modal.dismiss();
    }

    /**
     * Instance factory, so callers can obtain callbacks without calling the constructor directly.
     */
    public static class FingerprintAuthenticationCallbackFactory {
        public FingerprintAuthenticationCallback createFingerprintAuthenticationCallback(FingerprintModalDialog modal, FingerprintManagerCompat fingerprintManager, EventBus bus) {
            return new FingerprintAuthenticationCallback(modal, fingerprintManager, bus);
        }
    }
}
