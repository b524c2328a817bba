/*
 * Scanner delegate for the signed-in flow. It adds only one step, member injection through the
 * hosting activity's app component, ahead of the shared scanner initialization, so the session
 * check that every screen runs applies unchanged.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * The scanner for a signed-in user; the session check of every screen applies.
 */
public class AuthenticatedBarcodeScannerActivityImpl
        extends BaseBarcodeScannerActivity<AuthenticatedBarcodeScannerActivityQtn> {

    @Override
    public void initialize(Bundle savedInstanceState, BaseActivity activity) {
        // The scanner's factories are needed by setUpScreen, which the base initialization runs.
        UiUtils.appComponentOf(activity).injectAuthenticatedBarcodeScannerActivityImpl(this);
        super.initialize(savedInstanceState, activity);
    }
}
