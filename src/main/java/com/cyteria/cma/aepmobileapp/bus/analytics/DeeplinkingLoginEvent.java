/*
 * Analytics event named deeplinking_login_event by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("deeplinking_login_event")
public class DeeplinkingLoginEvent implements AnalyticsEvent {
}
