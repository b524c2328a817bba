/*
 * An analytics event with no fields; the @Name value is all it carries.
 */
package tracking;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("bank_account_deleted_event")
public class BankAccountDeletedEvent implements AnalyticsEvent {
}
