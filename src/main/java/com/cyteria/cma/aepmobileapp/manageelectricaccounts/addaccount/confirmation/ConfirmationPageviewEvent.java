/*
 * Empty analytics marker carrying only its @Name value. The confirmation screen posts it on each
 * resume.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("add_electric_account_confirmation_pageview")
public class ConfirmationPageviewEvent implements AnalyticsEvent {
}
