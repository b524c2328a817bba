package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Analytics: the add-account screen of manage electric accounts was opened.
 */
@Name("manage_accounts_add_account")
public class AddAccountFragment implements AnalyticsEvent {
}
