/*
 * Analytics event named confirm_payment, built from a pay-bill event source and an isPrepay flag
 * that UiUtils.yesNo turns into a string.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PayBillEventSource;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("confirm_payment")
public class ConfirmPayment extends UserEvent {
    @Name("isPrepay")
    private final String isPrepay;

    public ConfirmPayment(PayBillEventSource source, boolean isPrepay) {
        // Every instance passes free_ach as the second UserEvent argument, whatever the source.
        super(source, "free_ach");
        this.isPrepay = UiUtils.yesNo(isPrepay);
    }
}
