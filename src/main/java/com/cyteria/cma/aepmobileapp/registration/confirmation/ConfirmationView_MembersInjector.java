/*
 * Writes bus and presenter straight into the view's fields; each stays null until its own inject
 * call, and the two calls are independent.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of ConfirmationView for DaggerAppComponent.
 */
public final class ConfirmationView_MembersInjector {
  public static void injectBus(ConfirmationView instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectPresenter(ConfirmationView instance, ConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
