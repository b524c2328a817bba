package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
* This event fires when the delete button is pressed on the scheduled payment edit page.
*/
@Name("edit_scheduled_payment_page_delete_button_action")
public class EditScheduledPaymentPageDeleteButtonAction implements AnalyticsEvent {
}
