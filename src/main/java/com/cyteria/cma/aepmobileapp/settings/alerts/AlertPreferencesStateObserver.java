/*
 * Writes each update into the caller's own map under its alert type, until stop clears the flag.
 * From then on update changes nothing, and nothing in this class turns it back on.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the loaded alerts map in step with the preferences the server confirms while the screen
 * is shown. The map is the one the screen was opened with, so the screen's stored parameter holds
 * the confirmed state when the screen is built again. After stop, changes are no longer taken.
 * The bus the presenter passes is not needed for this.
 */
public class AlertPreferencesStateObserver {
    private final Map<AlertType, AlertPreference> alerts;
    /**
     * Starts true; only stop changes it.
     */
    private boolean observing = true;

    AlertPreferencesStateObserver(Map<AlertType, AlertPreference> alerts) {
        this.alerts = alerts;
    }

    public void update(AlertType alertType, AlertPreference alertPreference) {
        if (observing) {
            // put replaces any entry already held for the type, so the map keeps one preference
            // per type, the latest one.
            alerts.put(alertType, alertPreference);
        }
    }

    public void stop() {
        observing = false;
    }

    public static class Factory {
        public AlertPreferencesStateObserver create(Map<AlertType, AlertPreference> alerts, EventBus bus) {
            return new AlertPreferencesStateObserver(alerts);
        }
    }
}
