/*
 * Analytics event for the page shown once an edited scheduled payment is saved. The constructor
 * turns four nullable Boolean flags into strings through UiUtils.yesNo and keeps the day count as
 * given. Each value sits in a final field with its own @Name label, beside the class-level event
 * name.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * This event fires immediately after a scheduled payment is successfully edited.
 */
@Name("edit_scheduled_payment_complete_pageview")
public class EditScheduledPaymentCompletePageView implements AnalyticsEvent {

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

    public EditScheduledPaymentCompletePageView(Boolean anIsPrePay,
                                                Boolean anIsDnp,
                                                Boolean anIsFullBalancePaid,
                                                Boolean anHasBalancePastDue,
                                                Integer aDaysUntilBalanceDue) {
        // All four flags go through UiUtils.yesNo, so they are recorded as strings rather than
        // Booleans; what a null flag becomes is decided there.
        isPrePay = UiUtils.yesNo(anIsPrePay);
        isDNP = UiUtils.yesNo(anIsDnp);
        fullBalancePaid = UiUtils.yesNo(anIsFullBalancePaid);
        hasBalancePastDue = UiUtils.yesNo(anHasBalancePastDue);
        // The day count is stored as passed, so a null Integer stays null.
        daysUntilBalanceDue = aDaysUntilBalanceDue;
    }

}
