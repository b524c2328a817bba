/*
 * Analytics event with no fields, known only by its @Name value; instances compare by identity,
 * since nothing overrides equals.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("submit_payment_review_error")
public class SubmitPaymentReviewError implements AnalyticsEvent {
}
