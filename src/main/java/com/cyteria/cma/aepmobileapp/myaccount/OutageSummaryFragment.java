/*
 * Fragment for the outage summary card that forwards inflation and each overridden lifecycle
 * callback to an OutageSummaryView, passing itself. The helper builds its presenter in
 * onViewReady. The framework calls onViewCreated before onResume and onPause, so the presenter
 * exists when those callbacks forward to it.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class OutageSummaryFragment extends TitledFragment {
    private OutageSummaryView impl = new OutageSummaryView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewReady(view, savedInstanceState, this);
    }
}
