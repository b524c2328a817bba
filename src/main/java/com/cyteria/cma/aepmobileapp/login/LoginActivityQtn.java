/*
 * Login screen activity that forwards its lifecycle to a LoginDelegate: creation builds the
 * presenter, pause closes it, resume reopens it and starts an update check, and post-resume
 * announces the username hint.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public class LoginActivityQtn extends BaseActivity {

    /**
     * Created with the activity, so getActivityDelegate returns the same instance that receives
     * every forwarded callback.
     */
    private LoginDelegate impl = new LoginDelegate();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        impl.attachPresenter(bundle, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.detachPresenter(this);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        impl.onPostResume(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public LoginDelegate getActivityDelegate() {
        return impl;
    }
}
