/*
 * Hosts a terms page through a TermsAndConditionsView delegate made by the subclass. The delegate
 * is created and initialized in onCreate, its web view is bound in onPostCreate, and it is opened
 * on resume and closed on pause.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

public abstract class TermsAndConditionsActivity extends BaseActivity {
    TermsAndConditionsView impl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        impl = createImpl();
        // Passes null for the saved state, so the delegate starts fresh even after the activity is
        // recreated.
        impl.initialize(null, this);
    }

    public abstract TermsAndConditionsView createImpl();

    @Override
    protected void onPause() {
        super.onPause();
        impl.closePresenter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The web view must be bound here, before onResume, because openPresenter loads into it.
        impl.bindWebView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        impl.openPresenter(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        impl.backToPreviousScreen();
        return true;
    }

    @Override
    public TermsAndConditionsView getActivityDelegate() {
        return impl;
    }

}
