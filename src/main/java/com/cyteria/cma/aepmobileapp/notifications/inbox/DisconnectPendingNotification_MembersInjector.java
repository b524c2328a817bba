/*
 * Assigns the four injectable fields of DisconnectPendingNotification, one static method per
 * field. This works only while those fields are non-private and in the same package. The Provider
 * fields mirror the same four types, and the methods shown do not use them.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DisconnectPendingNotification_MembersInjector {
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  public static void injectBus(DisconnectPendingNotification instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLayoutInflaterFactory(
      DisconnectPendingNotification instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectOpco(DisconnectPendingNotification instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * Sets the UserProfile from which bindContent takes the account to refresh.
   */
  public static void injectServiceContext(
      DisconnectPendingNotification instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
