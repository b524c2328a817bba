/*
 * Holds providers for WeatherUsageTabsFragmentDelegate's dependencies and offers one static method
 * per @Inject field of the delegate. Each method assigns the given object straight into that field
 * of the given delegate. The methods do no checks, so a null argument is stored as null. Each
 * field must be filled before setupTabs or the event posting reads it.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WeatherUsageTabsFragmentInjector {
  private Provider<TabPagerAdapterFactory> pagerAdapterFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  /**
   * Fills the factory that setupTabs uses to build the tab pager adapter.
   */
  public static void injectPagerAdapterFactory(WeatherUsageTabsFragmentDelegate instance,
      TabPagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  /**
   * Fills the bus that postWeatherEvent posts to.
   */
  public static void injectBus(WeatherUsageTabsFragmentDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectServiceContext(WeatherUsageTabsFragmentDelegate instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectAnimationFactory(WeatherUsageTabsFragmentDelegate instance,
      AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void injectNetworkErrorViewFactory(WeatherUsageTabsFragmentDelegate instance,
      NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory) {
    instance.networkErrorViewFactory = networkErrorViewFactory;
  }
}
