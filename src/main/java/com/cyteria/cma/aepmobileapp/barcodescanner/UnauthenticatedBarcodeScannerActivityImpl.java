/*
 * Signed-out variant of the barcode scanner's behaviour. It fills its fields from the app
 * component, then runs the shared scanner initialization. It answers authentication queries with a
 * default provider instead of one tied to a signed-in session.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * The scanner for the signed-out find-account screens; it needs no session.
 */
public class UnauthenticatedBarcodeScannerActivityImpl
        extends BaseBarcodeScannerActivity<UnauthenticatedBarcodeScannerActivityQtn> {

    @Override
    public void initialize(Bundle savedInstanceState, BaseActivity activity) {
        // The scanner's factories are needed by setUpScreen, which the base initialization runs.
        UiUtils.appComponentOf(activity).injectUnauthenticatedBarcodeScannerActivityImpl(this);
        super.initialize(savedInstanceState, activity);
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        // Creates a new provider on every call, so no instance is shared between callers.
        return new DefaultAuthenticationProvider();
    }
}
