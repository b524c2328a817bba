/*
 * Event without parameters, converted to no_premises_found_action with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("no_premises_found_action")
public class NoPremisesFoundAction implements AnalyticsEvent {
}
