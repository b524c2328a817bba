/*
 * Analytics event named outage_map_action, built from a ServiceStatusEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.ServiceStatusEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Name("outage_map_action")
@EqualsAndHashCode(callSuper = true)
public class OutageMap extends UserEvent {
    public OutageMap(ServiceStatusEvent serviceStatusEvent) {
        // Always passes outage_landing, the same value OutageStatusPage hands to AlertEvent.
        super(serviceStatusEvent, "outage_landing");
    }
}
