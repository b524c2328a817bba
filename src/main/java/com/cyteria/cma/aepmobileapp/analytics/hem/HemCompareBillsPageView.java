/*
 * Event without parameters, converted to hem_compare_bills_page_view with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("hem_compare_bills_page_view")
public class HemCompareBillsPageView implements AnalyticsEvent {
}
