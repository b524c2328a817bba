/*
 * A static setter that writes the given bus straight into the fragment's bus field, with no null
 * check.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of VerifyEmailFragment for DaggerAppComponent.
 */
public final class VerifyEmailFragment_MembersInjector {
  public static void injectBus(VerifyEmailFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
