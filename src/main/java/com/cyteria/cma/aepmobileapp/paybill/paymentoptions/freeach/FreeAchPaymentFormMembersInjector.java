/*
 * Static setters that assign each injected dependency of FreeAchPaymentFormBase directly to its
 * field, one setter for each of the seven @Inject fields there. These classes share a package,
 * which is what lets these methods write fields that have no access modifier.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Static field injection helpers for FreeAchPaymentFormBase.
public final class FreeAchPaymentFormMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<EventBus> busProvider;
  private Provider<FragmentFactory> fragmentFactoryProvider;
  private Provider<Opco> opcoProvider;
  private Provider<TokenPreferences> preferencesProvider;
  private Provider<UserProfile> serviceContextProvider;
  private Provider<FragmentStateAccessor<AutoPayState>> stateHolderProvider;

  /**
   * There is no null check, so whatever is passed, including null, replaces the field.
   */
  public static void injectBuildConfigWrapper(FreeAchPaymentFormBase instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectBus(FreeAchPaymentFormBase instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectFragmentFactory(FreeAchPaymentFormBase instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectOpco(FreeAchPaymentFormBase instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectPreferences(FreeAchPaymentFormBase instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectServiceContext(FreeAchPaymentFormBase instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  /**
   * Sets the accessor the form uses to look up its host fragment's AutoPayState.
   */
  public static void injectStateHolderProvider(FreeAchPaymentFormBase instance, FragmentStateAccessor<AutoPayState> stateHolderProvider) {
    instance.stateHolderProvider = stateHolderProvider;
  }
}
