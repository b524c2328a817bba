/*
 * Network response event carrying the fetched Account and a switching flag.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.Account;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAccountResponseEvent extends NetworkResponseEvent {

  private final Account response;
  /**
   * Lombok names this boolean's accessors isSwitchingAccounts() and setSwitchingAccounts(), and it
   * is also public.
   */
  public boolean isSwitchingAccounts;

  public GetAccountResponseEvent(Account response) {
    this.response = response;
  }
}
