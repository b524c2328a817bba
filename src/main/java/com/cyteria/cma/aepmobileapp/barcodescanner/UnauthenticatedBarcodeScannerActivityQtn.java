/*
 * Activity shell that owns one signed-out scanner delegate and returns that same instance whenever
 * the base activity asks.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

public class UnauthenticatedBarcodeScannerActivityQtn extends BarcodeScannerBaseActivity {

    private final UnauthenticatedBarcodeScannerActivityImpl impl = new UnauthenticatedBarcodeScannerActivityImpl();

    @Override
    public UnauthenticatedBarcodeScannerActivityImpl getActivityDelegate() {
        return impl;
    }
}
