package actions;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics event: the customer saved a change to a bank account.
 */
@Name("update_bank_account_event")
public class UpdateBankAccountAction implements AnalyticsEvent {
}
