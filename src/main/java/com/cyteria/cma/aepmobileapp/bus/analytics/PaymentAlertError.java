/*
 * Alert event for payment errors. The constructor hands a Type to AlertEvent with a fixed label
 * and stores an isPrepay flag string built by UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("payment_alert_error")
public class PaymentAlertError extends AlertEvent {
    @Name("isPrepay")
    private final String isPrepay;

    public PaymentAlertError(PaymentAlertError.Type action, boolean isPrepay) {
        // The label is always "payment_options", whatever the Type, so callers cannot set it.
        super(action, "payment_options");
        this.isPrepay = UiUtils.yesNo(isPrepay);
    }

    public enum Type implements AnalyticsEventType {
        CPP,
        DNAC,
        PAPERLESS_ENROLL_FULL,
        ADD_BANK_ACCOUNT
        ;

        @NonNull
        @Override
        public String toString() {
            // Lowercases the constant name with Locale.ROOT, for example PAPERLESS_ENROLL_FULL
            // becomes paperless_enroll_full.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
