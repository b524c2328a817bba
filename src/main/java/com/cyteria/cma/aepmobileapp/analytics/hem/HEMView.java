/*
 * Usage views; toString() gives the lower-cased constant name independent of locale, so
 * USAGE_COSTS_HOURLY reports as usage_costs_hourly.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * The usage view on screen, as reported with usage analytics.
 */
public enum HEMView {
    BILL_COMPARISON_LAST_MONTH,
    BILL_COMPARISON_LAST_YEAR,
    USAGE_COSTS_MONTHLY,
    USAGE_COSTS_HOURLY;

    @NonNull
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
