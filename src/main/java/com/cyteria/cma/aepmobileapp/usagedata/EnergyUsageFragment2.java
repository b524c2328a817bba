/*
 * Fragment shell that hands its lifecycle to a UsageDailyFragment helper and passes itself along,
 * so the helper works on this fragment. View creation and setup go to createView and setUpView,
 * the presenter is attached in onResume and released in onPause, and animate ignores the page
 * number.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.AnimatedEnergyPage;

public class EnergyUsageFragment2 extends AnimatedEnergyPage {
    /**
     * One helper per fragment instance, holding that page's state for its whole life.
     */
    UsageDailyFragment impl = new UsageDailyFragment();

    @Override
    public void animate(int pageNumberBeingShown) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.releasePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.attachPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }
}
