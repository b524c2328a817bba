package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
* This event fires when the update button is pressed on the scheduled payment edit page.
*/
@Name("edit_scheduled_payment_page_update_button_action")
public class EditScheduledPaymentPageUpdateButtonAction implements AnalyticsEvent {
}
