/*
 * Field-less analytics event named amp_unenroll_pageview; equality falls back to object identity.
 */
package app.analytics.event;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_unenroll_pageview")
public class AMPUnenrollPageview implements AnalyticsEvent {}
