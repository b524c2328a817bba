/*
 * Models prepaid account data such as balances, thresholds, setup and enrollment dates, projected
 * days left and billed usage entries. Lombok supplies getters, field-based equality and toString,
 * but no setters.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import java.util.Date;
import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class Prepay {

    /**
     * One billed period's kWh, charged amount and date.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class UsageHistory {

        private Integer billedKWH;
        private Double billedAmount;
        private Date billedDate;
    }

    private Double averageDailyCost;
    private Double balance;
    private Double balanceThreshold;
    private Date closeDate;
    private Double deferredBalance;
    private Date disconnectionDate;
    /**
     * Boxed, so it can be null as well as zero.
     */
    private Integer projectedDaysLeft;
    private Double setupAmount;
    private Double setupAmountReceived;
    private Date setupExpirationDate;
    private String setupRequirement;
    private Date unenrollDate;
    private List<UsageHistory> usageHistory;
}
