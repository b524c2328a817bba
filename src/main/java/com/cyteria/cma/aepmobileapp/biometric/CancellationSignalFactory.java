/*
 * Returns a fresh androidx CancellationSignal on each call; once cancelled, a signal stays
 * cancelled and cannot be reused.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.core.os.CancellationSignal;

/**
 * A new cancellation signal for each fingerprint authentication.
 */
public class CancellationSignalFactory {

    public CancellationSignal create() {
        return new CancellationSignal();
    }
}
