/*
 * Static helper that writes the given bus straight into the impl's package-visible field.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of AutoPayFragmentImpl for DaggerAppComponent.
 */
public final class AutoPayFragmentImpl_MembersInjector {
  public static void injectBus(AutoPayFragmentImpl instance, EventBus bus) {
    instance.bus = bus;
  }
}
