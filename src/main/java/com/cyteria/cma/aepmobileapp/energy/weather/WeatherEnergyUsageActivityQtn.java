/*
 * Activity whose flow base gets, as its delegate, one WeatherEnergyUsageDelegate created with the
 * activity.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class WeatherEnergyUsageActivityQtn extends FlowBaseActivity {

    private WeatherEnergyUsageDelegate impl = new WeatherEnergyUsageDelegate();

    @Override
    public WeatherEnergyUsageDelegate getActivityDelegate() {
        return impl;
    }
}
