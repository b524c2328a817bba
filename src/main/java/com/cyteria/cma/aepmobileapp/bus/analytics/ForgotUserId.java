/*
 * Analytics event named forgot_user_id by @Name, with no parameters.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("forgot_user_id")
public class ForgotUserId implements AnalyticsEvent {
}
