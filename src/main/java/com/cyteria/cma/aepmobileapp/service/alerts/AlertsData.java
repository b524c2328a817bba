/*
 * Supplies the alert and contact lists that AlertPreferenceMapper reads.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import java.util.List;

import alerts2.Alert;
import alerts2.Contact;

public interface AlertsData {
    List<Alert> getAlerts();

    List<Contact> getContacts();
}
