/*
 * Immutable record of one billing cycle: cost, meter read date, kWh and days. It sorts by read
 * date and converts to a CalculatedEnergyUsage with string fields. Lombok generates the builder,
 * field getters, equals, hashCode and toString. @NonFinal leaves the class open to subclassing.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
public class ServiceBilledUsage implements Serializable, Comparable<ServiceBilledUsage> {

    @SuppressWarnings( "unused" )
    private final Double amount;

    private final Date readDate;

    private final Integer kwh;

    @SuppressWarnings( "unused" )
    private final Integer days;


    @SuppressWarnings( "NullableProblems" )
    @Override
    public int compareTo(@NonNull ServiceBilledUsage o) {
        return this.readDate.compareTo(o.readDate);
    }

    public CalculatedEnergyUsage toEnergyUsage() {
        // kwh and readDate are converted with toString, so a null in either one throws, and the
        // date comes out in Date's default text form.
        return CalculatedEnergyUsage.builder()
                .kwh(kwh.toString())
                .readDate(readDate.toString())
                .build();
    }

    /** What the billing cycle cost. */
    public Double getCost() {
        return amount;
    }

    /** The cycle ends on the meter read date. */
    public Date getEndDate() {
        return readDate;
    }

    public Integer getBillingDays() {
        return days;
    }

    /** The kilowatt hours used in the cycle. */
    public Integer getTotalUsage() {
        return kwh;
    }
}
