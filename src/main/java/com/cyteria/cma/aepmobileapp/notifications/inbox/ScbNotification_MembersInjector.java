package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the three injectable fields of ScbNotification, one static method per field, which needs
 * them non-private and in the same package. The Provider fields are typed the same and are unread
 * by these methods.
 */
public final class ScbNotification_MembersInjector {
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<EventBus> busProvider;

  public static void injectBus(ScbNotification instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLayoutInflaterFactory(
      ScbNotification instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  /**
   * Sets the Opco that supplies the FAQ URL on a positive tap.
   */
  public static void injectOpco(ScbNotification instance, Opco opco) {
    instance.opco = opco;
  }
}
