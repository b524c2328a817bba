/*
 * Drives the flow delegate from the activity lifecycle. onCreate initializes it with this
 * activity, onResume and onPause register and unregister its bus subscribers, and up-navigation is
 * handed to the delegate.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

/**
 * Base activity for flows; forwards its lifecycle calls to its FlowActivityView delegate.
 *
 */
public abstract class FlowBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityDelegate().initialize(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivityDelegate().unregisterBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityDelegate().registerBus();

    }

    @Override
    public abstract FlowActivityView getActivityDelegate();

    @Override
    public boolean onSupportNavigateUp() {
        return getActivityDelegate().handleNavigateUp(this);
    }
}
