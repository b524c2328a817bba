/*
 * Event without parameters, converted to visit_web with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("visit_web")
public class VisitWeb implements AnalyticsEvent {
}
