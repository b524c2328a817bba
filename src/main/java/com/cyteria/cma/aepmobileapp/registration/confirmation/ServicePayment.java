/*
 * Field-less analytics event; the @Name value is the only thing it carries.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("service_payment")
public class ServicePayment implements AnalyticsEvent {
}
