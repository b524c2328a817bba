/*
 * Passes each lifecycle callback of the average monthly payments fragment to an
 * AverageMonthlyPaymentsFragmentImpl instance that it owns, which injects dependencies, inflates
 * the layout, builds the presenter and fills the views. The platform calls onCreateView before
 * onViewCreated, so the impl runs injection and then view setup, and the presenter is then opened
 * on resume and closed on pause.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class AverageMonthlyPaymentsFragment extends TouchForwardingFragment {
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.handleViewCreated(view, savedInstanceState, this);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no super call; the view comes entirely from the impl, which also performs
        // injection at this point.
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.handleResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.handlePause(this);
    }

    private final AverageMonthlyPaymentsFragmentImpl impl = new AverageMonthlyPaymentsFragmentImpl();
}
