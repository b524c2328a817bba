/*
 * Fragment shell that forwards its title and view lifecycle to a WeatherUsageDetailsFragment it
 * owns, passing itself so the helper can reach the host activity.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class WeatherUsageDetailsScreen extends TitledFragment {

    private WeatherUsageDetailsFragment impl = new WeatherUsageDetailsFragment();

    @Override
    public int getTitleId2() {
        return impl.getTitleRes(this);
    }

    public WeatherUsageDetailsFragment getImpl() {
        return impl;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The base callback runs before initViews binds data, and createView has already run from
        // onCreateView.
        super.onViewCreated(view, savedInstanceState);
        impl.initViews(view, savedInstanceState, this);
    }
}
