/*
 * Holds a prepay account snapshot as an immutable, serializable value built through a Lombok
 * builder. @Value supplies getters, equals, hashCode and toString, while @NonFinal leaves the
 * class open to subclassing. Every numeric field is boxed, so any of them may be null. Usage
 * history is a list of nested entries, each created through an all-args constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
public class PrepayDetails implements Serializable {

    private final Double averageDailyCost;

    private final Double balance;

    private final Double balanceThreshold;

    private final Date closeDate;

    private final Double carryoverBalance;

    private final Date disconnectionDate;

    private final Integer projectedDaysLeft;

    private final Double setupAmount;

    private final Double setupAmountReceived;

    private final Date setupExpirationDate;

    private final String setupRequirement;

    private final Date unenrollDate;

    private final List<PrepayUsageHistory> usageHistory;

    @Value
    @NonFinal
    @AllArgsConstructor
    public static class PrepayUsageHistory implements Serializable {
        private final Integer billedKWH;

        private final Double billedAmount;

        private final Date billedDate;
    }

}
