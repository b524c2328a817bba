/*
 * Event without parameters, converted to find_account_results_page_view with an empty parameter
 * map.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("find_account_results_page_view")
public class FindAccountResultsPageView implements AnalyticsEvent {
}
