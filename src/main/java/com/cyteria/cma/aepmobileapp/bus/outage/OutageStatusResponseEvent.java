/*
 * Carries an outage-state response on the bus, with the time of the last outage response and the
 * premise's time zone, all fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also defer to the superclass, so matching fields alone don't make two
 * events equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutageStatusResponseEvent extends NetworkResponseEvent {
    private final OutageStateResponse response;

    private final Date lastOutageResponseTimestamp;

    private final String premiseTimeZone;

    public OutageStatusResponseEvent(OutageStateResponse response, Date lastOutageResponseTimestamp, String premiseTimeZone) {
        this.response = response;
        this.lastOutageResponseTimestamp = lastOutageResponseTimestamp;
        this.premiseTimeZone = premiseTimeZone;
    }
}
