/*
 * Analytics event login that carries how the login was triggered.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("login")
public class Login implements AnalyticsEvent {
    /**
     * Unlike the snake_case parameter names elsewhere, this parameter is named triggerMethod.
     */
    @Name("triggerMethod")
    private final TriggerMethod triggerMethod;

    public enum TriggerMethod implements AnalyticsEventType {
        BUTTON_TAP,
        ENTER_KEY;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT gives button_tap and enter_key whatever the device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
