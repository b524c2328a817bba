package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
* This event fires when payment authorization fails because the authorization token is invalid.
*/
@Data
@Name("payment_invalid_authorization_token_error")
public class PaymentInvalidAuthorizationTokenError implements AnalyticsEvent {
}
