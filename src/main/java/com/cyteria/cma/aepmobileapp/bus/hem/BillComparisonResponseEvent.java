/*
 * Pairs a HemBillComparison with a UsageComparisonPeriod; both are fixed at construction and
 * compared together by value.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison;
import com.cyteria.cma.aepmobileapp.service.UsageComparisonPeriod;

import lombok.Data;

@Data
public class BillComparisonResponseEvent {
    private final HemBillComparison billComparison;
    private final UsageComparisonPeriod period;
}
