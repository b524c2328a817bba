package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
* This event fires when the additional payment button is pressed
* on the scheduled payments alert view.
*/
@Name("scheduled_payments_alert_additional_button_action")
public class ScheduledPaymentsAlertAdditionalButtonAction implements AnalyticsEvent {
}
