/*
 * Access-confirmation alert with one type parameter; TOO_MANY_ATTEMPTS converts to the name
 * confirm_access_alert with parameters {type=too_many_attempts}, and a null type gives an empty
 * map.
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("confirm_access_alert")
public class ConfirmAccessAlert implements AnalyticsEvent {
    @Name("type")
    private final ConfirmationErrorType type;

    public enum ConfirmationErrorType implements AnalyticsEventType {
        TOO_MANY_ATTEMPTS;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT keeps the lower-casing independent of the device language.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
