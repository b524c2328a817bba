/*
 * An analytics event without fields, named use_password_event by its annotation.
 */
package login;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("use_password_event")
public class UsePasswordEvent implements AnalyticsEvent {
}
