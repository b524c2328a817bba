/*
 * Field-less analytics event named amp_ineligible_overdue_pageview; equality falls back to object
 * identity.
 */
package app.analytics.event;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_ineligible_overdue_pageview")
public class AMPIneligibleOverduePageview implements AnalyticsEvent {}
