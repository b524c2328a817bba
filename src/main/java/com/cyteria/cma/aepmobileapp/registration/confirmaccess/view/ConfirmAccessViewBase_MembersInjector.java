/*
 * Writes the EventBus straight into the view's bus field, which stays unset until injectBus runs.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of ConfirmAccessViewBase for DaggerAppComponent.
 */
public final class ConfirmAccessViewBase_MembersInjector {
  public static void injectBus(ConfirmAccessViewBase instance, EventBus bus) {
    instance.bus = bus;
  }
}
