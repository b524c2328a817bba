package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreferenceMapper;

import alerts2.UpdateAlertsResponse;

class UpdateAlertsConverter implements ApiCallback.ResponseConverter<UpdateAlertsResponse, UpdateAlertsResponseEvent> {

    final AlertPreferenceMapper alertPreferenceMapper = new AlertPreferenceMapper();

    @Override
    public UpdateAlertsResponseEvent convert(UpdateAlertsResponse alertsResponse) {

        // Alerts and contacts are both mapped from the same response. The names are copied
        // unchanged.
        return UpdateAlertsResponseEvent.builder()
            .alerts(alertPreferenceMapper.mapAlerts(alertsResponse))
            .contacts(alertPreferenceMapper.mapContacts(alertsResponse))
            .firstName(alertsResponse.getFirstName())
            .lastName(alertsResponse.getLastName())
            .build();
    }

}
