/*
 * Analytics event recording whether usage data was found helpful and in which view, both kept as
 * final strings.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.usagedata.YesNo;

import lombok.Data;

@Data
@Name("hem_usage_helpful")
public class HEMUsageHelpfulEvent implements AnalyticsEvent {

    @Name("is_helpful")
    protected final String isHelpful;

    @Name("view")
    protected final String view;

    public HEMUsageHelpfulEvent(@NonNull YesNo isHelpfulData, String view) {
        // A null isHelpfulData throws NullPointerException here, because toString is called on it.
        isHelpful = isHelpfulData.toString();
        this.view = view;
    }
}
