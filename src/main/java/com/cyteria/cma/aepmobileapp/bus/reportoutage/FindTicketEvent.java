package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * FindTicketEvent
 * This is the request event to find a ticket associated with the given Account
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FindTicketEvent extends NetworkRequestEvent {

	private final Account account;

}
