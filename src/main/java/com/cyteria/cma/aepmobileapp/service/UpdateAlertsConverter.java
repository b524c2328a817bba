/*
 * Builds an UpdateAlertsResponseEvent from the update response. Alerts and contacts are mapped by
 * AlertPreferenceMapper, and the first and last names are copied directly.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreferenceMapper;

import alerts2.UpdateAlertsApiResponse;

class UpdateAlertsConverter implements ApiCallback.ResponseConverter<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> {

    /**
     * Created once per converter; UpdateAlertsService holds a single static converter, so its
     * requests share this mapper.
     */
    final AlertPreferenceMapper alertPreferenceMapper = new AlertPreferenceMapper();

    @Override
    public UpdateAlertsResponseEvent convert(UpdateAlertsApiResponse alertsResponse) {

        return UpdateAlertsResponseEvent.builder()
            .alerts(alertPreferenceMapper.mapAlerts(alertsResponse))
            .contacts(alertPreferenceMapper.mapContacts(alertsResponse))
            .firstName(alertsResponse.getFirstName())
            .lastName(alertsResponse.getLastName())
            .build();
    }

}
