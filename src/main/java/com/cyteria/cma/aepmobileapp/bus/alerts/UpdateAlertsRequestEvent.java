/*
 * Requests subscribing to or unsubscribing from one alert type on one contact channel. subscribing
 * true means subscribe and false means unsubscribe. Equality also compares the
 * SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateAlertsRequestEvent extends SecurityCodeAwareEvent {
    private final AlertType preferenceType;
    private final ContactChannel contact;
    private final boolean subscribing;
}
