/*
 * Writes the bus straight into the fragment's field, so that field must be reachable from this
 * package; nothing else is set.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of FindAccountResultsFragment for DaggerAppComponent.
 */
public final class FindAccountResultsFragment_MembersInjector {
  public static void injectBus(FindAccountResultsFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
