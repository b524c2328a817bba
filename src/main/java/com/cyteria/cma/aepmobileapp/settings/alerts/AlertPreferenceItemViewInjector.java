/*
 * Static setters write each injectable field of AlertPreferenceItemView straight onto a given
 * instance: bus, serviceContext, layoutInflaterFactory and presenter. The target fields are
 * package-private, so this class must stay in the same package as the view.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertPreferenceItemViewInjector {
  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<AlertPreferencePresenter> presenterProvider;

  /**
   * Each setter only assigns the field; it does not check the value or the view for null.
   */
  public static void injectBus(AlertPreferenceItemView alertPreferenceItemView, EventBus bus) {
    alertPreferenceItemView.bus = bus;
  }

  public static void injectServiceContext(AlertPreferenceItemView alertPreferenceItemView,
      UserProfile serviceContext) {
    alertPreferenceItemView.serviceContext = serviceContext;
  }

  public static void injectLayoutInflaterFactory(AlertPreferenceItemView alertPreferenceItemView,
      LayoutInflaterFactory layoutInflaterFactory) {
    alertPreferenceItemView.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectPresenter(AlertPreferenceItemView alertPreferenceItemView,
      AlertPreferencePresenter presenter) {
    alertPreferenceItemView.presenter = presenter;
  }
}
