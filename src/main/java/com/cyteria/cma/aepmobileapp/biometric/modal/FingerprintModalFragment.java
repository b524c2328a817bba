/*
 * Holds the fingerprint state behind the modal dialog: the event bus and the current
 * authentication callback. The dialog calls setEventBus first, then startFingerprintListening on
 * resume and dismissFingerprintDialog on pause. Each start builds a new callback, and each dismiss
 * cancels that callback and drops it.
 */
package com.cyteria.cma.aepmobileapp.biometric.modal;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cyteria.cma.aepmobileapp.biometric.FingerprintAuthenticationCallback;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogImpl;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class FingerprintModalFragment extends InformationDialogImpl {

    FingerprintManagerFactory fingerprintManagerWrapper = new FingerprintManagerFactory();

    FingerprintAuthenticationCallback.FingerprintAuthenticationCallbackFactory fingerprintHelperFactory = new FingerprintAuthenticationCallback.FingerprintAuthenticationCallbackFactory();
    private EventBus bus;
    protected FingerprintAuthenticationCallback fingerprintHelper;

    public FingerprintModalFragment() {
        // The generic information dialog inflates this biometric layout instead of its default
        // one.
        layout = R.layout.biometric_dialog_fragment_modal;
    }

    /**
     * Must follow startFingerprintListening, because fingerprintHelper is null before the first
     * start and after each dismiss. Calling it then would throw NullPointerException.
     */
    public void dismissFingerprintDialog(@NonNull FingerprintModalDialog dialog) {
        fingerprintHelper.cancelAuthentication();
        // Clearing the reference makes the next resume build a new callback rather than reuse a
        // cancelled one.
        fingerprintHelper = null;
        dialog.dismiss();
    }

    public void startFingerprintListening(@NonNull FingerprintModalDialog dialog) {
        FingerprintManagerCompat fingerprintManagerCompat = fingerprintManagerWrapper.getFingerprintManager(dialog.getContext());
        // The callback gets whatever bus setEventBus stored, so a start before setEventBus passes
        // null.
        fingerprintHelper = fingerprintHelperFactory.createFingerprintAuthenticationCallback(dialog, fingerprintManagerCompat, bus);
        fingerprintHelper.startAuthentication();
    }

    public void setEventBus(EventBus bus) {
        this.bus = bus;
    }
}
