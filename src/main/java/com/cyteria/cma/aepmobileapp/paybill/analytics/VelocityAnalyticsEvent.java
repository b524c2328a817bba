/*
 * Marker analytics event with no fields; the @Name value is all that tells it apart.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("velocity_analytics_event")
public class VelocityAnalyticsEvent implements AnalyticsEvent {
}
