/*
 * Analytics event named alerts carrying one final type field; Lombok's Data gives it a constructor
 * for that field and a getter.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("alerts")
public class AlertsAnalyticsEvent implements AnalyticsEvent {
    @Name("type")
    private final AlertType type;

    public enum AlertType implements AnalyticsEventType {
        BILLING_OUTAGE;

        @NonNull
        @Override
        public String toString() {
            // The root locale makes the lowercase name the same on every device, e.g.
            // BILLING_OUTAGE is always sent as billing_outage.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
