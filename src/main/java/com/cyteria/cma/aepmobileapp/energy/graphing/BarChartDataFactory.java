/*
 * Wraps MPAndroidChart constructors so that bar entries, data sets and bar data are all built
 * through one replaceable object. Each entry carries its source record as the entry's data
 * payload. Marker views such as WeatherMarkerHelper read that payload back when a bar is
 * highlighted.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemIntervalUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HemInterval;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartDataFactory {
    public BarData createBarData(BarDataSet barDataSet) {
        return new BarData(barDataSet);
    }

    public BarDataSet createBarDataSet(List<BarEntry> entries, String label) {
        return new BarDataSet(entries, label);
    }

    public BarEntry createUsageEntry(int x, @NonNull CalculatedEnergyUsage energyUsage, ServiceBilledUsage serviceBilledUsage) {
        // The kWh text becomes the bar height, so a null or non-numeric string makes
        // Float.parseFloat throw.
        float kwh = Float.parseFloat(energyUsage.getKwh());
        return new BarEntry(x, kwh, serviceBilledUsage);
    }

    public BarEntry createCostEntry(int x, @NonNull CalculatedEnergyUsage energyUsage, HemInterval interval) {
        // The cost goes through its toString form, so the bar height is whatever that text parses
        // to.
        float cost = Float.parseFloat(energyUsage.getCost().toString());
        return new BarEntry(x, cost, interval);
    }

    public BarEntry createHemEntry(int x, @NonNull String label, @NonNull HemIntervalUsage usage) {
        // The bar height is the interval's total usage, converted through its string form.
        float usageTotal = Float.parseFloat(String.valueOf(usage.getTotalUsage()));
        return new BarEntry(x, usageTotal, usage);
    }
}
