/*
 * Activity shell that owns one scanner delegate for its whole lifetime and hands the same instance
 * to every caller.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

public class AuthenticatedBarcodeScannerActivityQtn extends BarcodeScannerBaseActivity {

    private final AuthenticatedBarcodeScannerActivityImpl impl = new AuthenticatedBarcodeScannerActivityImpl();

    @Override
    public AuthenticatedBarcodeScannerActivityImpl getActivityDelegate() {
        return impl;
    }
}
