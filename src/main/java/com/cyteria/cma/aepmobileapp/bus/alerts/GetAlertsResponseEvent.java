/*
 * Carries the result of an alerts fetch: preferences keyed by alert type, contacts keyed by
 * channel, the user's name, terms acceptance and terms version. Code outside this package builds
 * it with the Lombok builder, because the all-args constructor is package-private.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;

import java.io.Serializable;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class GetAlertsResponseEvent implements Serializable {
    /**
     * Keying by type allows at most one preference per alert type.
     */
    private final Map<AlertPreference.AlertType, AlertPreference> alerts;
    private final Map<AlertContact.ContactChannel, AlertContact> contacts;
    private final String firstName;
    private final String lastName;
    private final boolean acceptTerms;
    private final int termsVersion;
}
