/*
 * Runs an outage status request whose API response is converted by OutageStatusConverter. On
 * success it posts an OutageStatusResponseEvent, stamped with the current time from the calendar
 * factory and with the premise time zone. On failure the request event decides the outcome: either
 * a NetworkErrorEvent is posted for the connection-lost view, or the registered unavailable-status
 * condition is triggered directly. registerRules must have set errorCondition before onException
 * runs, because onException calls it.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageStatusUnavailableErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.CalendarFactory;

import app.outage.OutageStatusResponse;

import org.greenrobot.eventbus.EventBus;

public class OutageStatusRequest extends BaseNetworkService<OutageStatusResponse, OutageStateResponse> {
    public final static ApiCallback.ResponseConverter<OutageStatusResponse, OutageStateResponse> CONVERTER = new OutageStatusConverter();

    /**
     * The field is package-visible and not final, so code in the same package can replace it to
     * control the timestamp on posted events.
     */
    CalendarFactory calendarFactory = new CalendarFactory();
    private OutageStatusUnavailableErrorCondition errorCondition;

    public OutageStatusRequest(final EventBus eventBus,
                               final OutageStatusRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    private void postOutageStatusResponse(OutageStateResponse response) {
        // The event's time is when the response was handled here, not any time carried in the API
        // response.
        bus.post(new OutageStatusResponseEvent(response, calendarFactory.getCalendar().getTime(),
                response.getPremiseTimeZone()));
    }

    @Override
    public void registerRules() {
        // Runs from the base constructor; kept as a field so onException can trigger the same
        // condition registered here.
        errorCondition = new OutageStatusUnavailableErrorCondition(bus);
        rules.add(errorCondition);
    }

    // Shows the connection lost view when the request asks for it, otherwise reports the status as unavailable
    @Override
    public void onException(final Exception e) {
        NetworkRequestEvent requestEvent = getNetworkRequestEvent();
        // The unchecked cast relies on the stored request event being the OutageStatusRequestEvent
        // given to the constructor. Any other type would throw ClassCastException.
        if (((OutageStatusRequestEvent)requestEvent).showConnectionLostView()) {
            bus.post(new NetworkErrorEvent(requestEvent));
        }
        else {
            errorCondition.triggerHandler();
        }
    }

    @Override
    public void onSuccess(final OutageStateResponse outageStateResponse) {
        postOutageStatusResponse(outageStateResponse);
    }
}
