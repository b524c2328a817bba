/*
 * Analytics event for the load of the scheduled payment edit page. It holds the two flags as
 * strings from UiUtils.yesNo and the account class code translated through
 * UiUtils.getPropertyTypeName, and Lombok's @Data adds getters, equals, hashCode and toString over
 * the final fields.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;

/**
* This event fires when the scheduled payment edit page loads.
*/
@Name("edit_scheduled_payment_pageview")
@Data
public class EditScheduledPaymentPageView implements AnalyticsEvent {

    @Name("isPrePay")
    protected final String isPrePay;

    @Name("isDNP")
    protected final String isDNP;

    @Name("accountClassCode")
    protected final String accountClassCode;

    /**
     * The flags are primitive booleans here, so neither can be null.
     */
    public EditScheduledPaymentPageView(boolean anIsPrePay, boolean anIsDnp,
                                        String anAccountClassCode) {
        isPrePay = UiUtils.yesNo(anIsPrePay);
        isDNP = UiUtils.yesNo(anIsDnp);
        accountClassCode = UiUtils.getPropertyTypeName(anAccountClassCode);
    }

}
