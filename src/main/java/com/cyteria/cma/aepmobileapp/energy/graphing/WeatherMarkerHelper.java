/*
 * Fills a chart marker's text from the highlighted bar and the billing cycle's weather. kWh and
 * cost come from the entry's ServiceBilledUsage payload, and the average high and low temperatures
 * from WeatherBillingCycleData. bindBillingViews or bindWeatherViews must run before
 * refreshDisplay, because the kWh and cost views are used without null checks. The temperature
 * text is drawn only when both its view and the weather data exist. setWeatherDetails swaps the
 * data without redrawing.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

abstract class WeatherMarkerHelper {
    private TextView kwhTextView;
    private TextView markerCostTextView;
    private TextView markerAvgTempTextView;
    private WeatherBillingCycleData weatherDetailsBillingCycleData;

    private boolean isSCB;

    private static final String DEG_FAHR = "\u2109";

    /**
     * Binding billing views alone leaves the temperature view null, so updateAverageTemperature
     * never touches it.
     */
    public void bindBillingViews(@NonNull MarkerView markerView, boolean isSCB) {
        kwhTextView = markerView.findViewById(R.id.marker_kwh);
        markerCostTextView = markerView.findViewById(R.id.marker_cost);
        this.isSCB = isSCB;
    }

    public void bindWeatherViews(
            @NonNull MarkerView markerView,
            boolean isSCB,
            WeatherBillingCycleData weatherDetailsBillingCycleData) {
        markerAvgTempTextView = markerView.findViewById(R.id.marker_avg_temp);
        this.weatherDetailsBillingCycleData = weatherDetailsBillingCycleData;
        // Delegating to bindBillingViews binds the kWh and cost views and the flag the same way on
        // both paths.
        bindBillingViews(markerView, isSCB);
    }

    public void refreshDisplay(@NonNull Entry entry, Highlight highlight, MarkerView markerView) {

        // The cast requires each highlighted entry to carry a ServiceBilledUsage, as
        // createUsageEntry attaches; any other payload throws ClassCastException.
        ServiceBilledUsage usage = (ServiceBilledUsage) entry.getData();
        kwhTextView.setText(String.format(usage.getKwh() + " kWh", Locale.getDefault()));
        // Nothing in this class makes the cost view visible again, so a true flag hides it for the
        // life of the binding.
        if (isSCB) {
            markerCostTextView.setVisibility(View.GONE);
        } else {
            markerCostTextView.setText(UiUtils.formatCurrency(usage.getAmount(), true));
        }

        updateAverageTemperature();
    }

    public String updateAverageTemperature() {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: averages of 85 and 62 produce "85℉/62℉". When the view or the data is missing,
        // nothing is drawn and an empty string is returned.
        if (markerAvgTempTextView != null && weatherDetailsBillingCycleData != null) {
            stringBuilder.append(weatherDetailsBillingCycleData.getAverageTemperatureHigh());
            stringBuilder.append(DEG_FAHR);
            stringBuilder.append("/");
            stringBuilder.append(weatherDetailsBillingCycleData.getAverageTemperatureLow());
            stringBuilder.append(DEG_FAHR);
            markerAvgTempTextView.setText(stringBuilder.toString());

            markerAvgTempTextView.setVisibility(View.VISIBLE);
        }

        return stringBuilder.toString();
    }

    public void setWeatherDetails(WeatherBillingCycleData weatherDetails) {
        // The new values appear on the next refreshDisplay or updateAverageTemperature.
        weatherDetailsBillingCycleData = weatherDetails;
    }
}
