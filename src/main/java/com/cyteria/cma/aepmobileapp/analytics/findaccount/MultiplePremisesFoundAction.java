/*
 * Event with three string parameters; any null among them is omitted, so a null accountCount
 * yields only search_type and search_value.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("multiple_premises_found_action")
public class MultiplePremisesFoundAction implements AnalyticsEvent {
    @Name("search_type")
    private final String searchType;
    @Name("search_value")
    private final String searchValue;
    @Name("account_count")
    private final String accountCount;
}
