/*
 * Marker analytics event with no fields; only its @Name value and type tell it apart, with
 * Lombok-generated equals and toString.
 */
package app.analytics.events2;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@Name("set_default_electric_account_action")
@EqualsAndHashCode
@ToString
public class SetDefaultElectricAccountAction implements AnalyticsEvent {
}
