/*
 * A static setter that writes the given bus straight into the delegate's bus field, with no
 * checks.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of VerifyEmailDelegate for DaggerAppComponent.
 */
public final class VerifyEmailDelegate_MembersInjector {
  public static void injectBus(VerifyEmailDelegate instance, EventBus bus) {
    instance.bus = bus;
  }
}
