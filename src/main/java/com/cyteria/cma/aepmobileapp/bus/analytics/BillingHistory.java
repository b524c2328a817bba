/*
 * Analytics event named billing_history that records an isSCB flag, turned into a string by
 * UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("billing_history")
@Data
@EqualsAndHashCode(callSuper = true)
public class BillingHistory extends UserEvent {
    @Name("isSCB")
    protected final String isSCB;

    public BillingHistory() {
        // The default instance uses category billing_details with isSCB false.
        this("billing_details", false);
    }

    /**
     * Protected so subclasses can pass their own category and flag, and the boolean is converted
     * once here.
     */
    protected BillingHistory(String category, boolean isSCB) {
        super(category);
        this.isSCB = UiUtils.yesNo(isSCB);
    }

}
