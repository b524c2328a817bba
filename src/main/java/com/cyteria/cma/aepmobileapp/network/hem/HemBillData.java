/*
 * Holds the charges, usage, date range and day count of one bill, all as nullable boxed or string
 * values.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/** Bill data of one billing period, for last year and previous period comparisons */
@Getter
@EqualsAndHashCode
public class HemBillData implements Serializable {

    private Double charges;
    private Double usage;
    private String startDate;
    private String endDate;
    private Float numberOfDays;


    /**
     * Unboxes charges, so call it only once charges is known to be non-null, as the usage change
     * getters do; 45.5 rounds to 46.
     */
    public int getRoundedCharges(){
        return (int) Math.round(charges);
    }

    @Override
    public String toString() {
        return "HEMBillData(charges=" + getCharges() + ", usage=" + getUsage() + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate() + ", numberOfDays=" + getNumberOfDays() + ")";
    }
}
