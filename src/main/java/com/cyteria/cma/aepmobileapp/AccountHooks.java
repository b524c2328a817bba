/*
 * Callback interface that a presenter calls to report a loaded account with its deeplink
 * destination, an account load failure, and each outage status response with its timestamp.
 */
package com.cyteria.cma.aepmobileapp;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

public interface AccountHooks {
  void onAccountLoaded(Account account, DeeplinkDestination deeplinkDestination);

  void onAccountError();

  void onOutageStatusResponse(OutageStateResponse outageStateResponse, final Date lastOutageResponseTimestamp);
}
