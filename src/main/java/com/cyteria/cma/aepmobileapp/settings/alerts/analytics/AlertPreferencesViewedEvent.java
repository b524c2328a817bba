/*
 * Analytics event with no fields, logged under the name given in its Name annotation.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("alert_preferences_viewed_event")
public class AlertPreferencesViewedEvent implements AnalyticsEvent {
}
