/*
 * Service for finding an outage ticket. onStart adds a find-ticket error rule. onSuccess wraps the
 * API response, unchanged, in a FindTicketResponseEvent and posts it on the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.outage.OutageApiFindTicketResponse;

import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageFindTicketErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Performs a call on the service to find an outage ticket.
 */
public class FindTicketService extends BaseNetworkService<OutageApiFindTicketResponse, OutageApiFindTicketResponse> {

    public FindTicketService(EventBus bus, FindTicketEvent event) {
        super(bus, event);
    }

    @Override
    public void onStart() {
        // The rule is built with the same bus that carries the success event.
        rules.addRule(new OutageFindTicketErrorCondition(bus));
    }

    @Override
    public void onSuccess(OutageApiFindTicketResponse result) {
        bus.post(new FindTicketResponseEvent(result));
    }
}
