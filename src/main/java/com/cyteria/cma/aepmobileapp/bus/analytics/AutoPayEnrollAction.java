/*
 * Analytics event named auto_pay_enroll_action by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("auto_pay_enroll_action")
public class AutoPayEnrollAction implements AnalyticsEvent {
}
