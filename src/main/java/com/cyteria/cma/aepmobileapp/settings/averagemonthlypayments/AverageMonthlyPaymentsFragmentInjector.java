/*
 * Static setters that assign the Opco and UserProfile fields of an
 * AverageMonthlyPaymentsFragmentImpl directly, which works because those fields are
 * package-visible and the class is in the same package. They let those two fields be filled
 * without going through the application component used in createView.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AverageMonthlyPaymentsFragmentInjector {
  private Provider<UserProfile> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<Opco> opcoProvider2;

  private Provider<UserProfile> serviceContextProvider2;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public static void injectOpco(
      AverageMonthlyPaymentsFragmentImpl instance, Opco opco) {
    // There is no null check; the value passed is stored as given.
    instance.opco = opco;
  }

  public static void injectServiceContext(
      AverageMonthlyPaymentsFragmentImpl instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
