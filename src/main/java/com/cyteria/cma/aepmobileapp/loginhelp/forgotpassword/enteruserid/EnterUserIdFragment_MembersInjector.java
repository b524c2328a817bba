/*
 * Two static setters, one per injected field, each writing its value straight into the fragment;
 * they can run in either order and check nothing.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of EnterUserIdFragment for DaggerAppComponent.
 */
public final class EnterUserIdFragment_MembersInjector {
  public static void injectBus(EnterUserIdFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectOpco(EnterUserIdFragment instance, Opco opco) {
    instance.opco = opco;
  }
}
