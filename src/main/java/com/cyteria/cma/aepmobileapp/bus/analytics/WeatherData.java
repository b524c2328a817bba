/*
 * Field-less analytics event; only its @Name sets it apart, and instances compare by identity.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("weather_data")
public class WeatherData implements AnalyticsEvent {
}
