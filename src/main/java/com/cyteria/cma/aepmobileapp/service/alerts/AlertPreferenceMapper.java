/*
 * Turns an AlertsData payload into maps keyed by alert type and by contact channel. Each alert
 * becomes a pair of email and phone enrollment flags. Each contact becomes a value with a
 * confirmed flag, and phone numbers are reformatted.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import alerts2.Alert;
import alerts2.Contact;
import alerts2.Subscription;

public class AlertPreferenceMapper {

    private AlertPreference mapPreference(Alert alert) {
        boolean emailEnrolled = false;
        boolean phoneEnrolled = false;

        // Flags are OR-ed across subscriptions, so any one matching subscription sets its flag.
        // Subscriptions EMAIL, EMAIL give email true and phone false; no subscriptions give both
        // false.
        for (Subscription subscription : alert.getSubscriptions()) {
            emailEnrolled = AlertContact.ContactChannel.EMAIL.toString().equals(subscription.getType()) || emailEnrolled;
            phoneEnrolled = AlertContact.ContactChannel.PHONE.toString().equals(subscription.getType()) || phoneEnrolled;
        }

        return new AlertPreference(emailEnrolled, phoneEnrolled);
    }

    public Map<AlertPreference.AlertType, AlertPreference> mapAlerts(AlertsData alertsData) {
        Map<AlertPreference.AlertType, AlertPreference> mappedAlerts = new HashMap<>();
        Set<String> alertTypeTitles = AlertPreference.AlertType.getAllTitles();

        for (Alert alert : alertsData.getAlerts()) {
            // Alerts whose type is not exactly an AlertType name are dropped, and a repeated type
            // overwrites the earlier entry.
            if (alertTypeTitles.contains(alert.getType())) {
                mappedAlerts.put(AlertPreference.AlertType.valueOf(alert.getType()),
                        mapPreference(alert));
            }
        }
        return mappedAlerts;
    }

    public Map<AlertContact.ContactChannel, AlertContact> mapContacts(AlertsData alertsData) {
        Map<AlertContact.ContactChannel, AlertContact> mappedContacts = new HashMap<>();

        for (Contact contact : alertsData.getContacts()) {

            AlertContact.ContactChannel type = AlertContact.ContactChannel.fromServiceString(contact.getType());
            String value = type.equals(AlertContact.ContactChannel.PHONE) ? UiUtils.formatPhoneNumber(contact.getValue()) : contact.getValue();

            // Once an email is stored, later non-phone contacts are skipped, while each phone
            // overwrites the previous one. For example, EMAIL a, EMAIL b, PHONE p1, PHONE p2
            // yields EMAIL a and PHONE p2.
            if (!mappedContacts.containsKey(AlertContact.ContactChannel.EMAIL) || type.equals(AlertContact.ContactChannel.PHONE)) {
                mappedContacts.put(type, new AlertContact(value, contact.isConfirmed()));
            }
        }
        return mappedContacts;
    }
}
