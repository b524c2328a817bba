/*
 * Thin fragment that hands each lifecycle step to a MonthlyUsageFragmentImpl: onCreateView
 * inflates through it, onViewCreated wires views and injection, and animate starts the usage load
 * and chart animation. onViewCreated must run before animate, because the load relies on what
 * setUpView prepares.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class MonthlyUsageFragment extends AnimatedEnergyPage {

    /**
     * One impl per fragment instance, so its loaded state carries across repeated animate calls.
     */
    private MonthlyUsageFragmentImpl impl = new MonthlyUsageFragmentImpl();

    @Override
    public void animate(int duration) {
        impl.initializeUsage(duration, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle savedInstanceState) {
        return impl.inflateView(layoutInflater, viewGroup, savedInstanceState, this);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }


}
