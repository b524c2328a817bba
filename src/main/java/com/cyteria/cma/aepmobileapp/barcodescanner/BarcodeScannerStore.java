/*
 * Holds at most one code. Every method locks the instance, and BarcodeResultHandler takes the same
 * lock so its check and set form one step; clear() resets it for a new session.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * The code a scanning session has settled on. A detector reports the same code on frame after
 * frame; only the first one found in a session is taken.
 */
public class BarcodeScannerStore {
    private String scannedCode;

    public synchronized boolean hasScannedCode() {
        return scannedCode != null;
    }

    public synchronized String getScannedCode() {
        return scannedCode;
    }

    public synchronized void setScannedCode(String scannedCode) {
        this.scannedCode = scannedCode;
    }

    public synchronized void clear() {
        scannedCode = null;
    }
}
