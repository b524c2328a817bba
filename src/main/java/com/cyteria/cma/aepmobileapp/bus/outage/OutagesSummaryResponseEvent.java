package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

/**
 * Exposes only the wrapped event's response and timestamp, not its time zone; a null wrapped event
 * makes both getters throw.
 */
public class OutagesSummaryResponseEvent {
    private final OutageStatusResponseEvent response;

    public OutagesSummaryResponseEvent(OutageStatusResponseEvent responseEvent) {
        response = responseEvent;
    }

    /**
     * @return the outage state response held by the wrapped event
     */
    public OutageStateResponse getResponseState() {
        return response.getResponse();
    }

    /**
     * @return the timestamp of the last outage response held by the wrapped event
     */
    public Date getTimestamp() {
        return response.getLastOutageResponseTimestamp();
    }
}
