/*
 * User action event without a class @Name, so it is reported as UserEvent; the one-argument
 * constructor leaves action null, which drops it from the parameters.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A user action: what was done (or where it started) and a label for it.
 */
@Data
@AllArgsConstructor
public class UserEvent implements AnalyticsEvent {
    @Name("action")
    protected final AnalyticsEventType action;
    @Name("label")
    protected final String label;

    public UserEvent(String label) {
        this(null, label);
    }
}
