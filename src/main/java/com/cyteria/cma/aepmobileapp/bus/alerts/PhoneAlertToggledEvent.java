/*
 * Reports a phone alert toggle: the alert type, the subscribe direction, and the AlertCommand to
 * carry out.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertCommand;

import lombok.Data;

@Data
public class PhoneAlertToggledEvent {
    private final AlertType alertPreferenceType;
    private final boolean subscribing;
    private final AlertCommand command;
}
