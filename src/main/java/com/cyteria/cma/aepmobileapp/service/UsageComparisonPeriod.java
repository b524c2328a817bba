/*
 * Enumerates three usage comparison choices: BOTH, PREVIOUS and YEAR_AGO.
 */
package com.cyteria.cma.aepmobileapp.service;

public enum UsageComparisonPeriod {
    BOTH,
    PREVIOUS,
    YEAR_AGO
}
