/*
 * Updates alert preferences. Conversion is delegated to a shared UpdateAlertsConverter, onStart
 * registers the update-failed error rule, and the converted event is posted to the bus as it is.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdateAlertsFailedErrorCondition;

import org.greenrobot.eventbus.EventBus;

import alerts2.UpdateAlertsApiResponse;

class UpdateAlertsService
    extends SecurityCodeAwareService<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> {

    /**
     * Static, so one converter and its mapper serve every instance of this service.
     */
    public static final ApiCallback.ResponseConverter<UpdateAlertsApiResponse, UpdateAlertsResponseEvent> CONVERTER =
        new UpdateAlertsConverter();

    public UpdateAlertsService(EventBus bus, UpdateAlertsRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void onStart() {
        rules.addRule(new UpdateAlertsFailedErrorCondition(bus));
    }

    @Override
    public void handleSuccess(UpdateAlertsResponseEvent event) {
        bus.post(event);
    }

}
