package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import app.outage.OutageApiFindTicketResponse;

/**
 * FindTicketResponseEvent
 * This is the response event to find a ticket associated with the given Account
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FindTicketResponseEvent extends NetworkResponseEvent {

	private final OutageApiFindTicketResponse outageApiFindTicketResponse;

}
