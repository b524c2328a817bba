package com.cyteria.cma.aepmobileapp.manageelectricaccounts.v;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics: the electric account list was shown.
 */
@Name("manage_accounts_list")
public class AccountListFragment implements AnalyticsEvent {
}
