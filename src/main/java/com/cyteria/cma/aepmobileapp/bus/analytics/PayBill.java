/*
 * User event for paying a bill, passing only a label to UserEvent and adding an isPrepay flag
 * string built by UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("pay_bill")
public class PayBill extends UserEvent {
    @Name("isPrepay")
    private final String isPrepay;

    public PayBill(String label, boolean isPrepay) {
        // Uses the single-argument UserEvent constructor, so no event type is supplied here.
        super(label);
        this.isPrepay = UiUtils.yesNo(isPrepay);
    }
}
