/*
 * Plain enum; the first six values pair a reason with a BillComparisonPeriod, and the last two
 * carry no period.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

/**
 * The explanations a bill comparison can open, one per reason and period.
 */
public enum UsageExplanationType {
    LONGER_BILLING_PERIOD_LAST_MONTH,
    WEATHER_CHANGE_LAST_MONTH,
    ENERGY_USED_LAST_MONTH,
    LONGER_BILLING_PERIOD_LAST_YEAR,
    WEATHER_CHANGE_LAST_YEAR,
    ENERGY_USED_LAST_YEAR,
    ADDITIONAL_FACTORS,
    INFORMATION_MAY_VARY
}
