/*
 * Holds providers for the details fragment's dependencies and offers a static method that writes a
 * LinearLayoutManagerFactory into the fragment's package-visible field, which setupRecyclerView
 * later reads.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WeatherUsageDetailsFragmentInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<LinearLayoutManagerFactory> linearLayoutManagerFactoryProvider;

  /**
   * Plain field assignment with no checks; it must happen before initViews reaches
   * setupRecyclerView.
   */
  public static void injectLinearLayoutManagerFactory(WeatherUsageDetailsFragment instance,
      LinearLayoutManagerFactory linearLayoutManagerFactory) {
    instance.linearLayoutManagerFactory = linearLayoutManagerFactory;
  }
}
