/*
 * Carries the result of an account lookup on the event bus: the search type and value used, the
 * accounts found, and whether the lookup happened while switching accounts.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FindAccountResponseEvent extends NetworkResponseEvent {
	private FindByType findByType;
	private String findByValue;
	private AccountList foundAccounts;
	private boolean isSwitchingAccounts;

	/**
	 * Fills all four fields and builds the superclass with its no-argument constructor; Lombok's
	 * equals and hashCode also compare the superclass state.
	 */
	public FindAccountResponseEvent(FindByType findByType,
									String findByValue,
									AccountList foundAccounts,
									boolean isSwitchingAccounts) {

		this.findByType = findByType;
		this.findByValue = findByValue;
		this.foundAccounts = foundAccounts;
		this.isSwitchingAccounts = isSwitchingAccounts;
	}
}
