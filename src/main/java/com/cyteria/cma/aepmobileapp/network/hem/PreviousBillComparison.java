/*
 * Serializable answer block. Lombok generates getters for the package-private fields, so other
 * code can read them through getters or directly from within the package.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The current bill compared with the previous one: both bills, their billing periods and the
 * reasons for the difference.
 */
@Getter
@EqualsAndHashCode
@ToString
public class PreviousBillComparison implements Serializable {
    HemBillData currentBill;
    HemBillData previousBill;
    Period currentPeriod;
    Period comparisonPeriod;
    /**
     * The lines of the difference, each a reason and its amount.
     */
    List<BillComparisonItem> items;

    /** A billing period, by its number of days. */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Period implements Serializable {
        /**
         * Boxed Float, so a missing day count is null.
         */
        private Float days;
    }
}
