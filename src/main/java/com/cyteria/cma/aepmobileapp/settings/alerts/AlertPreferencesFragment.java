/*
 * Thin fragment that passes each lifecycle callback on to its delegate, passing itself along. The
 * delegate inflates the view, injects and binds it, then opens and closes its presenter on resume
 * and pause. In each override the super call runs before the delegate.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class AlertPreferencesFragment extends TouchForwardingFragment {

    private final AlertPreferencesFragmentDelegate impl = new AlertPreferencesFragmentDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; binding waits for onViewCreated, once the view exists.
        return this.impl.createFragmentView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops observing and closes the presenter after the base pause work.
        this.impl.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.impl.onResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dependencies and the initial alert data are set up here, so this must run before
        // onResume uses the presenter.
        this.impl.onViewCreated(view, savedInstanceState, this);
    }
}
