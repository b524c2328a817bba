package com.cyteria.cma.aepmobileapp.manageelectricaccounts.v;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics: manage electric accounts was shown in edit mode.
 */
@Name("manage_accounts_edit_mode")
public class EditModeFragment implements AnalyticsEvent {
}
