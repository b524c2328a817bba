/*
 * A fragment shell that passes each lifecycle step, and the animate call, to one
 * UsageOverTimeViewImpl, handing itself over so the impl can reach its context and resources.
 * Android drives the order: onCreateView inflates, onViewCreated injects and wires, onResume opens
 * and attaches the presenter, and onPause closes it.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class UsageOverTimeFragment extends AnimatedEnergyPage {

    private UsageOverTimeViewImpl impl;

    /**
     * The impl exists from construction, so every callback, including animate, can forward to it
     * without a null check.
     */
    public UsageOverTimeFragment() {
        impl = new UsageOverTimeViewImpl();
    }

    @Override
    public void animate(int animationDuration) {
        impl.bindUsageData(animationDuration, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initView(view, savedInstanceState, this);
    }

}
