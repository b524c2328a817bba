/*
 * Holds an outage-state response and the time of the last outage response; both are final, so
 * Lombok generates getters, equals, hashCode and toString but no setters.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import lombok.Data;

@Data
public class UpdateOutageStatusEvent {
    private final OutageStateResponse response;
    private final Date lastOutageResponseTimestamp;

    public UpdateOutageStatusEvent(OutageStateResponse response, Date lastOutageResponseTimestamp) {
        this.response = response;
        this.lastOutageResponseTimestamp = lastOutageResponseTimestamp;
    }
}
