/*
 * Handles the get-alerts call: CONVERTER, an AlertsResponseConverter, turns the raw
 * GetAlertsApiResponse into a GetAlertsResponseEvent, and handleSuccess posts that event on the
 * bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import alerts2.GetAlertsApiResponse;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertsResponseConverter;

import org.greenrobot.eventbus.EventBus;

class GetAlertsHandler extends SecurityCodeAwareService<GetAlertsApiResponse, GetAlertsResponseEvent> {
    public GetAlertsHandler(EventBus bus, SecurityCodeAwareEvent invoker) {
        super(bus, invoker);
    }

    /**
     * Overridden with an empty body, so starting the call triggers no extra action in this
     * handler.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void handleSuccess(GetAlertsResponseEvent alerts) {
        bus.post(alerts);
    }
    public static final ApiCallback.ResponseConverter<GetAlertsApiResponse, GetAlertsResponseEvent>
            CONVERTER =
            new AlertsResponseConverter();
}
