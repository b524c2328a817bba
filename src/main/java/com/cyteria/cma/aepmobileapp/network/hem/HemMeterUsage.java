/*
 * Groups one meter's number with its list of hourly usage intervals.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.util.ArrayList;
import java.util.List;

public class HemMeterUsage {

    /**
     * Starts empty, so it reads non-null unless set to null; the setter stores and the getter
     * returns the same list object.
     */
    private List<HemIntervalUsage> aggregatedHourlyData = new ArrayList<>();
    private String meterNumber;

    public List<HemIntervalUsage> getAggregatedHourlyData() {
        return aggregatedHourlyData;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setAggregatedHourlyData(List<HemIntervalUsage> aggregatedHourlyData) {
        this.aggregatedHourlyData = aggregatedHourlyData;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }
};
