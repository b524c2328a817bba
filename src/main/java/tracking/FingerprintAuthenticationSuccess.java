/*
 * An analytics event with no fields, identified only by its @Name value,
 * fingerprint_authentication_success.
 */
package tracking;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("fingerprint_authentication_success")
public class FingerprintAuthenticationSuccess implements AnalyticsEvent {
}
