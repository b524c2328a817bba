/*
 * Hosting fragment whose delegate is a plain object created alongside it: each callback runs the
 * FindAccountResultsHostFragment behaviour first where super is called, then hands the same
 * arguments plus this host to the delegate.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsHostFragment;

/**
 * Thin shell for the accounts a search found during registration that forwards view creation and lifecycle calls to
 * RegistrationFindAccountResultsFragment.
 */
public class RemediationButtonContent extends FindAccountResultsHostFragment {
    /**
     * Constructed directly rather than added as a fragment, so it learns of lifecycle events only
     * through the forwarding calls below.
     */
    RegistrationFindAccountResultsFragment impl = new RegistrationFindAccountResultsFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        // Forwarded after the super call, so the delegate sees resume and pause only once the host
        // base class has handled them.
        super.onResume();
        impl.onResumeFragment(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseFragment(this);
    }
}
