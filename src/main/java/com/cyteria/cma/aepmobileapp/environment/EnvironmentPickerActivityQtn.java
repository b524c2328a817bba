/*
 * Activity that hands its creation to an EnvironmentPickerDelegate and returns that same delegate
 * instance from getDelegate.
 */
package com.cyteria.cma.aepmobileapp.environment;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.base.DelegateActivity;

public class EnvironmentPickerActivityQtn extends DelegateActivity {
    private EnvironmentPickerDelegate impl = new EnvironmentPickerDelegate();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the delegate works on an activity the base class has
        // already set up.
        impl.onCreate(savedInstanceState, this);

    }

    @Override
    public EnvironmentPickerDelegate getDelegate(){
        return impl;
    }
}
