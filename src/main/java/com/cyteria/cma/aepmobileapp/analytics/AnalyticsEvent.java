package com.cyteria.cma.aepmobileapp.analytics;

/**
 * Marker for the events AnalyticsService hands to its targets. The class carries @Name with the
 * event name, and each reported field carries @Name with the parameter name.
 */
public interface AnalyticsEvent {
}
