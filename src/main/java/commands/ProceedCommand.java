package commands;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics event: the customer chose to enroll from the fingerprint overlay.
 */
@Name("fingerprint_overlay_proceed_event")
public class ProceedCommand implements AnalyticsEvent {
}
