/*
 * Carries no data; its @Name value names it as an analytics event.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("login_started_event")
public class LoginStartedEvent implements AnalyticsEvent {
}
