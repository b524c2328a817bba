/*
 * Forwards creation, view-created, start and stop to the delegate, passing this fragment. Start
 * and stop bracket the whole time the fragment is visible, a wider span than resume to pause.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the verify premise step of an outage report that forwards view creation and lifecycle calls to
 * VerifyPremiseFragment.
 */
public class HostFragment extends TitledFragment {
    /**
     * One delegate per fragment instance, created along with it.
     */
    VerifyPremiseFragment impl = new VerifyPremiseFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onStart() {
        // Super first, as Android requires, then the delegate starts.
        super.onStart();
        impl.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        impl.onStop(this);
    }
}
