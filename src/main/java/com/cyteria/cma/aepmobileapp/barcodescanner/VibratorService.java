/*
 * Buzzes the device for SCAN_VIBRATION_MS, which is 100 milliseconds, after a scan; the nested
 * provider looks up the system vibrator from a context.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;
import android.os.Vibrator;

/**
 * A short buzz when a code has been read.
 */
public class VibratorService {
    static final long SCAN_VIBRATION_MS = 100;

    private final Vibrator vibrator;

    VibratorService(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void vibrate() {
        // A null service or a device without a vibrator motor makes the call do nothing, with no
        // error.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(SCAN_VIBRATION_MS);
        }
    }

    public static class VibratorProvider {
        public VibratorService create(Context context) {
            return new VibratorService((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        }
    }
}
