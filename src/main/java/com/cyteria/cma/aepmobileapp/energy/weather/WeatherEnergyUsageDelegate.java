/*
 * Activity delegate bound to the usage-details layout through the LayoutBinding annotation, and
 * hosting WeatherUsageTabsFragment as its content.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_USAGE_DETAILS)
public class WeatherEnergyUsageDelegate
        extends FlowActivityView<WeatherEnergyUsageActivityQtn, DefaultFlowState> {

    /**
     * Gives the flow base the fragment class to show, which is the tabbed weather usage view.
     */
    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return WeatherUsageTabsFragment.class;
    }
}
