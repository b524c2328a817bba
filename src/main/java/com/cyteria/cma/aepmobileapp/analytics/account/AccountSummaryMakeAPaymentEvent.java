/*
 * Marker analytics event for a tap on the account summary's make-a-payment button, with no
 * attributes.
 */
package com.cyteria.cma.aepmobileapp.analytics.account;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("account_summary_make_a_payment_button_tap")
public class AccountSummaryMakeAPaymentEvent implements AnalyticsEvent {
}
