package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
* This event fires when payment authorization is declined.
*/
@Data
@Name("payment_authorization_declined_error")
public class PaymentAuthorizationDeclinedError implements AnalyticsEvent {
}
