/*
 * Fragment that passes itself to WeatherUsageTabsFragmentDelegate in both lifecycle steps.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the weather usage tabs that forwards view creation and lifecycle calls to
 * WeatherUsageTabsFragmentDelegate.
 */
public class WeatherUsageTabsFragment extends TitledFragment {
    /**
     * One delegate per fragment instance, created along with the fragment. It is package-private,
     * so code in the same package can replace it.
     */
    WeatherUsageTabsFragmentDelegate impl = new WeatherUsageTabsFragmentDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // super runs first; setupTabs then works on the view that createView returned.
        super.onViewCreated(view, savedInstanceState);
        impl.setupTabs(view, savedInstanceState, this);
    }
}
