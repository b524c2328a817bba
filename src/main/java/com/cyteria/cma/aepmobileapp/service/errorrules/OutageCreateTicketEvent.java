package com.cyteria.cma.aepmobileapp.service.errorrules;

/** Posted when creating an outage ticket fails. */
public class OutageCreateTicketEvent {
}
