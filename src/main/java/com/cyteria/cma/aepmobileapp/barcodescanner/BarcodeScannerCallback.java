/*
 * Carries a accepted code from the result handler to the scanner delegate, always delivering it on
 * the main thread.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Handler;
import android.os.Looper;

/**
 * Brings a result to the scanner screen on the main thread; detectors report from their own
 * thread.
 */
public class BarcodeScannerCallback {
    private final BaseBarcodeScannerActivity<?> scanner;
    /**
     * Bound to the main looper, whichever thread builds the callback.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BarcodeScannerCallback(BaseBarcodeScannerActivity<?> scanner) {
        this.scanner = scanner;
    }

    public void onBarcodeFound(String code) {
        // Already on the main thread, so the call runs right away; from any other thread it is
        // posted and runs later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scanner.onBarcodeFound(code);
        } else {
            mainHandler.post(() -> scanner.onBarcodeFound(code));
        }
    }

    public static class BarcodeScannerCallbackFactory {
        public BarcodeScannerCallback create(BaseBarcodeScannerActivity<?> scanner) {
            return new BarcodeScannerCallback(scanner);
        }
    }
}
