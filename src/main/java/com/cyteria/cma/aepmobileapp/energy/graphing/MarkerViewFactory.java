/*
 * Creates the three chart marker views by forwarding each call's arguments unchanged to one
 * constructor. The weather marker gets the flag and the billing-cycle weather data. The
 * billed-usage marker gets only the flag. The temperature marker gets the list of temperature
 * points.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;

import java.util.List;

public class MarkerViewFactory {

    public WeatherUsageMarkerView createWeatherMarker(Context context, int layoutResource, boolean isSCB, WeatherBillingCycleData billingCycleData) {
        return new WeatherUsageMarkerView(context, layoutResource, isSCB, billingCycleData);
    }

    public BilledUsageMarkerView createUsageMarker(Context context, int layoutResource,boolean isSCB) {
        return new BilledUsageMarkerView(context, layoutResource,isSCB);
    }

    public TemperatureMarkerView createTemperatureMarker(Context context, int layoutResource, List<HEMWeatherGraphDataPoint> listHemTemperature) {
        return new TemperatureMarkerView(context, layoutResource, listHemTemperature);
    }
}
