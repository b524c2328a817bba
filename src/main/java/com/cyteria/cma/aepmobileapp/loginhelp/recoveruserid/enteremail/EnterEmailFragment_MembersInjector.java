/*
 * A static setter that writes the given bus straight into the fragment's bus field, with no
 * checks.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of EnterEmailFragment for DaggerAppComponent.
 */
public final class EnterEmailFragment_MembersInjector {
  public static void injectBus(EnterEmailFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
