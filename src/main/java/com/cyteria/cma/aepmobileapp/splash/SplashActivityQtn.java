/*
 * Does no work itself: the constructor creates the SplashActivityDelegate, and each lifecycle
 * method calls the superclass first and then hands this activity to that delegate, which
 * getActivityDelegate also returns.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public class SplashActivityQtn extends BaseActivity {

    private SplashActivityDelegate impl;

    public SplashActivityQtn() {
        impl = new SplashActivityDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl.createContent(savedInstanceState,this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pausePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumePresenter(this);
    }

    @Override
    public SplashActivityDelegate getActivityDelegate() {
        return impl;
    }
}
