/*
 * Analytics event login_help that carries whether it was general help or an alert reset.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("login_help")
public class LoginHelp implements AnalyticsEvent {
    @Name("type")
    private final Type type;

    public enum Type implements AnalyticsEventType {
        LOGIN_HELP,
        ALERT_RESET;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT gives login_help or alert_reset whatever the device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
