/*
 * Plain enum; each value matches one period suffix of UsageExplanationType's per-period
 * explanations.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

/**
 * The bill a comparison is made against.
 */
public enum BillComparisonPeriod {
    LAST_MONTH,
    LAST_YEAR
}
