package commands;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics event: the fingerprint enrollment overlay was shown.
 */
@Name("fingerprint_overlay_start_event")
public class StartCommand implements AnalyticsEvent {
}
