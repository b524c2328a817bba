/*
 * Forwards only view creation and view-created, each with this fragment. The delegate's view is
 * returned as is, and later lifecycle events are left to the base class.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the hazard report that forwards view creation and lifecycle calls to
 * ReportHazardFragment.
 */
public class ReportHazardHostFragment extends TitledFragment {
    ReportHazardFragment impl = new ReportHazardFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Android requires the super call; running it first lets the base class finish before the
        // delegate.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
