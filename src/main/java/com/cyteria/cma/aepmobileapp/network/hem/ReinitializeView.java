/*
 * Same shape as PreviousBillComparison, but with the bill a year earlier. It reuses that class's
 * Period for both billing periods.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The current bill compared with the same bill a year before: both bills, their billing periods
 * and the reasons for the difference.
 */
@Getter
@EqualsAndHashCode
@ToString
public class ReinitializeView implements Serializable {
    HemBillData currentBill;
    HemBillData lastYearBill;
    PreviousBillComparison.Period currentPeriod;
    PreviousBillComparison.Period comparisonPeriod;
    List<BillComparisonItem> items;
}
