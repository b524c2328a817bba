/*
 * Empty analytics event whose only content is the service_payment name from @Name.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("service_payment")
public class ServicePayment implements AnalyticsEvent {
}
