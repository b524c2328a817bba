/*
 * Alert analytics event named free_ach_confirmation that records only an isPrepay flag, converted
 * to a string by UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("free_ach_confirmation")
public class FreeACHConfirmation extends AlertEvent {
    @Name("isPrepay")
    private final String isPrepay;

    public FreeACHConfirmation(boolean isPrepay) {
        // Both AlertEvent arguments are null, so the prepay flag is the only data this event adds.
        super(null, null);
        this.isPrepay = UiUtils.yesNo(isPrepay);
    }
}
