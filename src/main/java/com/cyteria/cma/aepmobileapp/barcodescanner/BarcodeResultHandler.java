/*
 * Gate between the processor and the callback: only the first non-blank value of a session reaches
 * the callback, and the store records it so that later values are refused.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import androidx.annotation.Nullable;

/**
 * Decides what a scanned or typed value does: a blank value is ignored, the first value of a
 * session is kept in the store and handed to the callback, later ones are dropped.
 */
public class BarcodeResultHandler {
    private final BarcodeScannerStore store;
    private final BarcodeScannerCallback callback;

    BarcodeResultHandler(BarcodeScannerStore store, BarcodeScannerCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    /**
     * @return whether the value was taken as the session's result
     */
    public boolean handle(@Nullable String rawValue) {
        // Null and whitespace-only values count as blank; a padded "  12345 " becomes 12345.
        String code = rawValue == null ? "" : rawValue.trim();
        // The check and the set run under the store's own lock, so two threads can never both take
        // a value.
        synchronized (store) {
            if (code.isEmpty() || store.hasScannedCode()) {
                return false;
            }
            store.setScannedCode(code);
        }
        // Runs outside the lock, after the store already holds the code.
        callback.onBarcodeFound(code);
        return true;
    }

    public static class BarcodeResultHandlerFactory {
        public BarcodeResultHandler create(BarcodeScannerStore store, BarcodeScannerCallback callback) {
            return new BarcodeResultHandler(store, callback);
        }
    }
}
