/*
 * Base screen for barcode scanning that hands its lifecycle to the delegate from
 * getActivityDelegate. onCreate initializes the delegate with the saved state and this activity.
 * Pause and resume pause and resume the scanner, destroy releases the camera, and the up button
 * returns the delegate's exit decision.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public abstract class BarcodeScannerBaseActivity extends BaseActivity {

    /**
     * This method allows access to the specific BaseBarcode activity delegate.
     */
    @Override
    public abstract BaseBarcodeScannerActivity getActivityDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is asked for after super.onCreate has run, and every later callback asks
        // for it again, so getActivityDelegate must already return it at this point.
        this.getActivityDelegate().initialize(savedInstanceState, this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return getActivityDelegate().exitOnBackPressed(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getActivityDelegate().releaseCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getActivityDelegate().onPauseScanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityDelegate().onResumeScanner();
    }
}
