/*
 * Analytics user event for the weather view; the Type constant goes to UserEvent as the first
 * argument, and the caller supplies the label.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the UserEvent fields, so events with different periods or labels differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Name("weather")
public class WeatherEvent extends UserEvent {
    public WeatherEvent(WeatherEvent.Type period, String label) {
        super(period, label);
    }

    /**
     * One value per weather tab, in tab order.
     */
    public enum Type implements AnalyticsEventType {
        CURRENT,
        PREVIOUS,
        LAST_YEAR;

        @NonNull
        @Override
        public String toString() {
            // LAST_YEAR becomes last_year, and Locale.ROOT keeps that text the same under any
            // device locale; renaming a constant changes the text sent.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
