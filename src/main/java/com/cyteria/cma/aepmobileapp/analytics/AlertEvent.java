/*
 * An alert event; its class has no @Name, so PojoConverter reports it as AlertEvent and omits a
 * null action or label.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An alert shown to the user: its kind and a label for where it was shown.
 */
@Data
@AllArgsConstructor
public class AlertEvent implements AnalyticsEvent {
    @Name("action")
    protected final AnalyticsEventType action;
    @Name("label")
    protected final String label;
}
