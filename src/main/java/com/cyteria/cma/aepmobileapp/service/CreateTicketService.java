/*
 * Service for creating an outage ticket. onStart adds an outage-specific error rule to the
 * inherited rules. onSuccess wraps the API response, unchanged, in a CreateTicketResponseEvent and
 * posts it on the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.outage.CreateTicketApiResponse;

import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageCreateTicketErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Performs a call on the service to create an outage ticket.
 */
@SuppressWarnings("WeakerAccess")
class CreateTicketService extends BaseNetworkService<CreateTicketApiResponse, CreateTicketApiResponse> {

    public CreateTicketService(EventBus bus, CreateTicketRequestEvent createTicketRequestEvent) {
        super(bus, createTicketRequestEvent);
    }

    @Override
    public void onStart() {
        // The rule is built with the same bus that later carries the success event.
        rules.addRule(new OutageCreateTicketErrorCondition(bus));
    }

    @Override
    public void onSuccess(CreateTicketApiResponse response) {
        // The API type is also the result type, so the response reaches the event without
        // conversion.
        bus.post(new CreateTicketResponseEvent(response));
    }
}
