/*
 * Sets the delegate's three injectable factory fields by plain assignment, one static method per
 * field. Because of this, those fields must stay non-private and in the same package. The Provider
 * fields cover the three factory types plus five other dependency types. None of the static
 * setters shown read those Provider fields.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsModalDelegate_MembersInjector {
  private Provider<UserProfile> serviceContextProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<LinearLayoutManagerFactory> layoutManagerFactoryProvider;

  private Provider<NotificationsModalDelegate.NotificationAdapterFactory> adapterFactoryProvider;

  private Provider<NotificationsModalDelegate.ItemTouchHelperFactory> itemTouchHelperFactoryProvider;

  /**
   * Assigns the factory that setUpRecyclerView uses to build the adapter.
   */
  public static void injectAdapterFactory(
      NotificationsModalDelegate instance,
      NotificationsModalDelegate.NotificationAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Assigns the factory that setUpSwipeToDelete uses to create the ItemTouchHelper.
   */
  public static void injectItemTouchHelperFactory(
      NotificationsModalDelegate instance,
      NotificationsModalDelegate.ItemTouchHelperFactory itemTouchHelperFactory) {
    instance.itemTouchHelperFactory = itemTouchHelperFactory;
  }

  public static void injectLayoutManagerFactory(
      NotificationsModalDelegate instance, LinearLayoutManagerFactory layoutManagerFactory) {
    instance.layoutManagerFactory = layoutManagerFactory;
  }
}
