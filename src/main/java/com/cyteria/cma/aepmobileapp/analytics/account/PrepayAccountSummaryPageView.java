/*
 * Prepay account summary page-view analytics event that carries a single account class attribute,
 * fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.analytics.account;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

@SuppressWarnings("unused")
@Name("prepay_account_summary_pageview")
public class PrepayAccountSummaryPageView implements AnalyticsEvent {

    @Name("accountClassCode")
    protected final String accountClassCode;

    public PrepayAccountSummaryPageView(String propertyTypeId) {
        // The raw property type id is not stored; only the name UiUtils.getPropertyTypeName gives
        // for it is kept.
        accountClassCode = UiUtils.getPropertyTypeName(propertyTypeId);
    }
}
