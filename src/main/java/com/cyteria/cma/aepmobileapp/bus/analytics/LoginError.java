/*
 * Analytics event login_error that carries which kind of failure happened.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("login_error")
public class LoginError implements AnalyticsEvent {
    @Name("type")
    private final Type type;

    public enum Type implements AnalyticsEventType {
        INVALID_CREDENTIALS,
        ACCOUNT_TEMP_LOCKED,
        ACCOUNT_PERM_LOCKED;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT lower-casing gives, for example, ACCOUNT_TEMP_LOCKED as
            // account_temp_locked on any device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
