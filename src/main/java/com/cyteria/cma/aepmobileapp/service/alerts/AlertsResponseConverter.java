/*
 * Converts a get-alerts API response into a GetAlertsResponseEvent. Alerts and contacts go through
 * AlertPreferenceMapper, and the name and terms fields are copied across.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;

import alerts2.GetAlertsApiResponse;

public class AlertsResponseConverter implements ApiCallback.ResponseConverter<GetAlertsApiResponse, GetAlertsResponseEvent> {

    /**
     * The mapper has no fields, so one instance serves every conversion.
     */
    AlertPreferenceMapper alertPreferenceMapper = new AlertPreferenceMapper();

    @Override
    public GetAlertsResponseEvent convert(GetAlertsApiResponse response) {
        return GetAlertsResponseEvent
                .builder()
                .alerts(alertPreferenceMapper.mapAlerts(response))
                .contacts(alertPreferenceMapper.mapContacts(response))
                .firstName(response.getFirstName())
                .lastName(response.getLastName())
                .acceptTerms(response.isNeedsToAcceptTerms())
                .termsVersion(response.getCurrentTermsVersion())
                .build();
    }
}
