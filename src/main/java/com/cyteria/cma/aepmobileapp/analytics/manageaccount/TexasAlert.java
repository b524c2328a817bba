/*
 * Event without parameters, converted to texas_alert with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("texas_alert")
public class TexasAlert implements AnalyticsEvent {
}
