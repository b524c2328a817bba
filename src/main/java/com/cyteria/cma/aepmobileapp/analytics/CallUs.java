/*
 * Event without parameters, converted to call_us with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("call_us")
public class CallUs implements AnalyticsEvent {
}
