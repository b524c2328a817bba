/*
 * All screen logic lives in the delegate. Each callback runs the fragment's own handling first,
 * then hands the delegate this fragment to work through.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the choice between reporting an outage and a hazard that forwards view creation and lifecycle calls to
 * OutageOrHazardFragment.
 */
public class ActivityFragment extends TitledFragment {
    /**
     * Created with the fragment, so a fragment recreated by the system gets a new delegate.
     */
    OutageOrHazardFragment impl = new OutageOrHazardFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Android requires the super call in lifecycle callbacks; running it first lets the base
        // class finish before the delegate runs.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }
}
