/*
 * Marker analytics event with no data; only its @Name value identifies it when tracked.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("duplicate_analytics_event")
public class DuplicateAnalyticsEvent implements AnalyticsEvent {
}
