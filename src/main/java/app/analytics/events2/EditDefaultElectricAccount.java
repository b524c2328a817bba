/*
 * Marker analytics event with no fields; its @Name value is the event name, and Lombok supplies
 * equals and toString.
 */
package app.analytics.events2;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@Name("edit_default_electric_account_pageview")
@EqualsAndHashCode
@ToString
public class EditDefaultElectricAccount implements AnalyticsEvent {
}
