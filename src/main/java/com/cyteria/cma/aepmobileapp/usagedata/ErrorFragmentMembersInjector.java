/*
 * Holds injection helpers for the fullscreen usage error fragment. Only the static bus setter does
 * any work in the shown code.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ErrorFragmentMembersInjector {

  private Provider<EventBus> busProvider2;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<Opco> opcoProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<UserProfile> serviceContextProvider;
  private Provider<EventBus> busProvider;

  /**
   * Writes the given EventBus straight into the fragment's package-visible bus field, the same
   * field that navigateBack posts on.
   */
  public static void injectBus(ErrorFullscreenFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
