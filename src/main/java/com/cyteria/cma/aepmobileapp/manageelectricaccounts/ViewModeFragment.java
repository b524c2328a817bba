package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics: manage electric accounts was shown in view mode.
 */
@Name("manage_accounts_view_mode")
public class ViewModeFragment implements AnalyticsEvent {
}
