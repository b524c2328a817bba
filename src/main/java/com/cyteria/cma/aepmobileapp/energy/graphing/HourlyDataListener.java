package com.cyteria.cma.aepmobileapp.energy.graphing;

import com.cyteria.cma.aepmobileapp.network.hem.HemMeterUsage;

import java.util.List;

/**
 * Callback that receives the per-meter hourly usage lists once
 * UsageChartDataBuilder.aggregateHourlyData has grouped them.
 */
public interface HourlyDataListener {
    void onHourlyDataReady(List<HemMeterUsage> usageList);
}
