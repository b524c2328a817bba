/*
 * Builds the account presenter and returns it as its contract type, so callers see only the
 * contract methods. Every call creates a new AccountPresenter with its own deeplink router and
 * request router.
 */
package com.cyteria.cma.aepmobileapp;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class AccountPresenterFactory {
  public AccountPresenterContract create(final Opco opco,
                                         final EventBus bus,
                                         final AccountHooks hooks,
                                         final UserProfile serviceContext,
                                         final Context context) {
    return new AccountPresenter(opco, bus, hooks, serviceContext, context);
  }
}
