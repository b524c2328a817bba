/*
 * Analytics event that records a source section as a NavigationMessage; the enum's text form is
 * its constant name in lower case.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("view_multiple_accounts")
public class ViewMultipleAccounts implements AnalyticsEvent {
    @Name("source")
    private final NavigationMessage source;

    public enum NavigationMessage implements AnalyticsEventType {
        ACCOUNT_SUMMARY,
        ENERGY_USAGE,
        NOTIFICATIONS,
        OUTAGE_LANDING,
        SETTINGS;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT gives the same result on every device: under a Turkish locale
            // NOTIFICATIONS would lower-case to a dotless i, but with ROOT, OUTAGE_LANDING always
            // becomes outage_landing.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
