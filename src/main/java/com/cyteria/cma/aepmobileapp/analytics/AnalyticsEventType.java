package com.cyteria.cma.aepmobileapp.analytics;

/**
 * An action or source reported with an analytics event; its toString() is the reported value.
 */
public interface AnalyticsEventType {
}
