/*
 * Returned after an alerts update, with the same alert, contact and name fields as the fetch
 * result but no terms fields. Unlike that event, it does not implement Serializable.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class UpdateAlertsResponseEvent {
    private final Map<AlertPreference.AlertType, AlertPreference> alerts;
    /**
     * Keyed by channel, so each contact channel holds at most one contact.
     */
    private final Map<AlertContact.ContactChannel, AlertContact> contacts;
    private final String firstName;
    private final String lastName;
}
