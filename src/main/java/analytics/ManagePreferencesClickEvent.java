/*
 * Analytics event with no fields, identified only by the name in its annotation.
 */
package analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("manage_preferences_click_event")
public class ManagePreferencesClickEvent implements AnalyticsEvent {
}
