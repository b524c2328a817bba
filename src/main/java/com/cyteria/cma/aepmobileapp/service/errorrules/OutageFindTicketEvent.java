package com.cyteria.cma.aepmobileapp.service.errorrules;

/** Posted when finding an outage ticket fails. */
public class OutageFindTicketEvent {
}
