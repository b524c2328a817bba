/*
 * Analytics event named compare_bills by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("compare_bills")
public class CompareBills implements AnalyticsEvent {
}
