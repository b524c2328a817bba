/*
 * Analytics event without fields; its @Name annotation gives its name, manage_bank_accounts_event.
 */
package bankaccountanalytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("manage_bank_accounts_event")
public class ManageBankAccountsEvent implements AnalyticsEvent {
}
