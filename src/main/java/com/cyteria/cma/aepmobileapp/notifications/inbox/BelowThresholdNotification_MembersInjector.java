/*
 * Assigns each of the card's four injectable fields through its own static method, one per field,
 * which requires those fields to be non-private and in the same package. The Provider fields match
 * the same four types but are not read by the shown methods.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BelowThresholdNotification_MembersInjector {
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<EventBus> busProvider;

  private Provider<HtmlStringResolver> stringRendererProvider;

  /**
   * Sets the bus used for both the leave-app and pay-now events.
   */
  public static void injectBus(BelowThresholdNotification instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLayoutInflaterFactory(
      BelowThresholdNotification instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectOpco(BelowThresholdNotification instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectStringRenderer(
      BelowThresholdNotification instance, HtmlStringResolver stringRenderer) {
    instance.stringRenderer = stringRenderer;
  }
}
