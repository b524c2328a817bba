/*
 * Analytics event named account_summary_pageview whose two properties are strings derived in the
 * constructor: the boolean becomes UiUtils.yesNo's text, and the class code passes through
 * UiUtils.getPropertyTypeName. Lombok @Data adds getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;

@Data
@Name("account_summary_pageview")
public class AccountSummaryPageView implements AnalyticsEvent {
    @Name("isSCB")
    protected final String isSCB;

    @Name("accountClassCode")
    protected final String accountClassCode;

    public AccountSummaryPageView(boolean isScb, String accountClassCode) {
        this.isSCB = UiUtils.yesNo(isScb);
        this.accountClassCode = UiUtils.getPropertyTypeName(accountClassCode);
    }
}
