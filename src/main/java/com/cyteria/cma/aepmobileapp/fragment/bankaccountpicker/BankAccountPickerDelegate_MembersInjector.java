/*
 * A static setter that writes the given bus into the delegate's bus field; it checks nothing and
 * sets nothing else.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of BankAccountPickerDelegate for DaggerAppComponent.
 */
public final class BankAccountPickerDelegate_MembersInjector {
  public static void injectBus(BankAccountPickerDelegate instance, EventBus bus) {
    instance.bus = bus;
  }
}
