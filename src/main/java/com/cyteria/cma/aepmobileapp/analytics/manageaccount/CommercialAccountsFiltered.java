/*
 * Event without parameters, converted to commercial_accounts_filtered with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("commercial_accounts_filtered")
public class CommercialAccountsFiltered implements AnalyticsEvent {
}
