/*
 * Carries the outage ticket creation API response to event bus subscribers; equality also checks
 * superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import app.outage.CreateTicketApiResponse;

/**
 * Create Ticket Response Event
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateTicketResponseEvent extends NetworkResponseEvent {
    private final CreateTicketApiResponse response;

    public CreateTicketResponseEvent(CreateTicketApiResponse response) {
        this.response = response;
    }
}
