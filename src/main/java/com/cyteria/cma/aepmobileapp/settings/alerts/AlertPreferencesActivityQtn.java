/*
 * Activity for the alert preferences flow; it hands its behaviour to one delegate and wires the
 * terms link after creation.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class AlertPreferencesActivityQtn extends FlowBaseActivity {

    private final AlertPreferencesActivityDelegate impl = new AlertPreferencesActivityDelegate();

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        // super runs first so the content view is in place before the delegate looks up the link
        // views.
        super.onPostCreate(savedInstanceState);
        impl.setupTermsLink(savedInstanceState, this);
    }

    @Override
    public AlertPreferencesActivityDelegate getActivityDelegate()
    {
        return this.impl;
    }
}
