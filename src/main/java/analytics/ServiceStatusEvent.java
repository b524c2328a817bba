/*
 * Four analytics status values, each printed as its constant name in lower case, so INACTIVE
 * prints as inactive.
 */
package analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

public enum ServiceStatusEvent implements AnalyticsEventType {
    ACTIVE, RESTORED, INACTIVE, ERROR;

    @NonNull
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
