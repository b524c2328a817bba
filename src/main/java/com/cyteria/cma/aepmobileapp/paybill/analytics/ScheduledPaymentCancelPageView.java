/*
 * Analytics event sent under the delete_scheduled_payment_complete_pageview name after a scheduled
 * payment is cancelled. It carries four Boolean flags turned into strings through UiUtils.yesNo
 * plus an unconverted day count, and @Data adds getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;

/**
 * This event fires when a success message is displayed after a scheduled payment is cancelled.
 */
@Name("delete_scheduled_payment_complete_pageview")
@Data
public class ScheduledPaymentCancelPageView implements AnalyticsEvent {

    @Name("isPrePay")
    protected final String isPrePay;

    @Name("isDNP")
    protected final String isDNP;

    @Name("fullBalancePaid")
    protected final String fullBalancePaid;

    @Name("hasBalancePastDue")
    protected final String hasBalancePastDue;

    @Name("daysUntilBalanceDue")
    protected final Integer daysUntilBalanceDue;

    /**
     * Boxed parameters let callers pass null for any of the five values.
     */
    public ScheduledPaymentCancelPageView(Boolean anIsPrePay,
                                          Boolean anIsDnp,
                                          Boolean anIsFullBalancePaid,
                                          Boolean anHasBalancePastDue,
                                          Integer aDaysUntilBalanceDue) {
        isPrePay = UiUtils.yesNo(anIsPrePay);
        isDNP = UiUtils.yesNo(anIsDnp);
        fullBalancePaid = UiUtils.yesNo(anIsFullBalancePaid);
        hasBalancePastDue = UiUtils.yesNo(anHasBalancePastDue);
        // Unlike the flags, the day count is kept as the Integer given, including null.
        daysUntilBalanceDue = aDaysUntilBalanceDue;
    }
}
