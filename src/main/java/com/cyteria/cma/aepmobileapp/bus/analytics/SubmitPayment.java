/*
 * Analytics user event for a payment submission; it records a fixed label, and it stores the
 * prepay flag as the String that UiUtils.yesNo makes of it.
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
@Name("submit_payment")
public class SubmitPayment extends UserEvent {
    @Name("isPrepay")
    private final String isPrepay;

    public SubmitPayment(PayBillEventSource source, boolean isPrepay) {
        // The label is the same fixed value for every instance, whatever source is passed in.
        super(source, "free_ach");
        // The field is a String rather than the boolean, so the event holds the text form and not
        // the flag itself.
        this.isPrepay = UiUtils.yesNo(isPrepay);
    }
}
