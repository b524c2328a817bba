/*
 * Supplies one static setter per injected NotificationModal field; each assigns the given object
 * directly into a package-private field, which requires this class to share NotificationModal's
 * package. A component can call these to fill bus, serviceContext, animationFactory,
 * layoutInflaterFactory and preferences on an existing instance. NotificationModal's constructor
 * needs serviceContext and preferences set before it builds its preference helpers.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationModalMembersInjector {
  private Provider<AnimationFactory> animationFactoryProvider;
  private Provider<EventBus> busProvider;
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
  private Provider<TokenPreferences> preferencesProvider;
  private Provider<UserProfile> serviceContextProvider;

  /**
   * No null check is made, so a null argument leaves the field null in the modal.
   */
  public static void injectAnimationFactory(
      NotificationModal instance, AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void injectBus(NotificationModal instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLayoutInflaterFactory(
      NotificationModal instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectPreferences(NotificationModal instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectServiceContext(
      NotificationModal instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
