/*
 * User event for refreshing service status, passing the ServiceStatusEvent to UserEvent with a
 * fixed label and adding no fields.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.ServiceStatusEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("status_refresh")
public class StatusRefresh extends UserEvent {
    public StatusRefresh(ServiceStatusEvent serviceStatusEvent) {
        // Shares the "outage_landing" label with ReportOutageLoggedIn, so both events carry the
        // same label.
        super(serviceStatusEvent, "outage_landing");
    }
}
