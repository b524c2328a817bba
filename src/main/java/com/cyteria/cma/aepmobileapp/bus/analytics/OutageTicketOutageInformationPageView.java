/*
 * Analytics page-view event for the outage ticket outage information page, carrying one type
 * string taken from the given LoginEvent's name() and lowercased.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.Data;

@Data
@Name("outage_ticket_outage_information_pageview")
public class OutageTicketOutageInformationPageView implements AnalyticsEvent {
    @Name("type")
    private final String type;

    public OutageTicketOutageInformationPageView(@NonNull LoginEvent loginEvent) {
        // Lowercases with the default locale, unlike the Locale.ROOT used by the Type enums in
        // this package.
        type = loginEvent.name().toLowerCase();
    }
}
