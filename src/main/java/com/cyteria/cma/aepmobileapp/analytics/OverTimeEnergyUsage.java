/*
 * Page-view event with one field, isSCB, which stores the string UiUtils.yesNo returns for the
 * boolean passed in.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;

/**
 * Analytics for Over Time Energy usage
 */
@Name("energy_usage_over_time_pageview")
@Data
public class OverTimeEnergyUsage implements AnalyticsEvent {
    @Name("isSCB")
    protected final String isSCB;

    public OverTimeEnergyUsage(boolean isSCB) {
        this.isSCB = UiUtils.yesNo(isSCB);
    }
}
