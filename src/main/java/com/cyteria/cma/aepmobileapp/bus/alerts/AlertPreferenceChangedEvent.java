/*
 * Pairs an alert type with its changed preference; Lombok generates the constructor, getters and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;

import lombok.Data;

@Data
public class AlertPreferenceChangedEvent {
    private final AlertType alertPreferenceType;
    private final AlertPreference alertPreference;
}
