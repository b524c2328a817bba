/*
 * Assigns the bus, drawer-state provider and profile into OutageSummaryView's package-private
 * @Inject fields with plain writes. onViewReady passes all three to the presenter factory right
 * after injecting, so each must be set by then.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

public final class OutageSummaryViewInjector {
  private Provider<EventBus> busProvider;

  private Provider<DrawerStateProvider> drawerStateProvider;

  private Provider<UserProfile> serviceContextProvider;

  public static void injectBus(OutageSummaryView instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectDrawerState(OutageSummaryView instance,
      DrawerStateProvider drawerStateProvider) {
    instance.drawerStateProvider = drawerStateProvider;
  }

  public static void injectServiceContext(OutageSummaryView instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
