/*
 * Analytics event named register by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("register")
public class Register implements AnalyticsEvent {
}
