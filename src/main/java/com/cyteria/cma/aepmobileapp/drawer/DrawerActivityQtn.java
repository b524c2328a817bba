/*
 * Activity that owns a DrawerActivity delegate and forwards its lifecycle, service results and
 * title changes to it. The delegate closes the drawer on pause and opens it on resume.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.service.Account;

public class DrawerActivityQtn extends BaseActivity {

    final DrawerActivity impl = new DrawerActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity is set up before the delegate receives
        // this activity.
        impl.initialize(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closeDrawer();
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.openDrawer();
    }

    @Override
    public DrawerActivity getActivityDelegate() {
        return impl;
    }

    public void attachService(Account result) {
        impl.onServiceResult(result);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // super.setTitle is not called, so only the delegate handles the title.
        impl.setTitle(titleId);
    }
}
