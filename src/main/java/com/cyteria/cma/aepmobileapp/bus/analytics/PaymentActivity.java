/*
 * Analytics event named payment_activity by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("payment_activity")
public class PaymentActivity implements AnalyticsEvent {
}
