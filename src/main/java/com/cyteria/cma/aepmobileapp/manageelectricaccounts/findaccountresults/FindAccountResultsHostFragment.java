/*
 * Forwards Android's view callbacks and its resume and pause calls to the manage-accounts
 * FindAccountResultsFragment in impl, with this fragment as the host. It names its parent class by
 * full name because both classes share the simple name FindAccountResultsHostFragment.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Thin shell for the accounts a search found when adding an account that forwards view creation and lifecycle calls to
 * FindAccountResultsFragment.
 */
public class FindAccountResultsHostFragment
        extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsHostFragment {
    FindAccountResultsFragment impl = new FindAccountResultsFragment();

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
        super.onResume();
        // Both resume and pause reach the delegate only after super has run.
        impl.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPause(this);
    }
}
