/*
 * Auto-pay confirmation event with one parameter, type; for example, ENROLL converts to the name
 * auto_pay_confirmation with parameters {type=enroll}.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("auto_pay_confirmation")
public class AutoPayConfirmation implements AnalyticsEvent {
    @Name("type")
    private final Type type;

    public enum Type implements AnalyticsEventType {
        ENROLL,
        MANAGE,
        CANCEL;

        @NonNull
        @Override
        public String toString() {
            // Lower-cased with Locale.ROOT, so the reported value never depends on the device
            // language.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
