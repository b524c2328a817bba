/*
 * Declares an analytics event type that carries no data beyond its @Name annotation value.
 */
package app.analytics.events;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("account_detail_pageview")
public class AccountDetailPageviewEvent implements AnalyticsEvent {
}
