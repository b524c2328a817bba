/*
 * Static setters for the two injectable fields of AlertPreferencesFragmentDelegate, the presenter
 * and the row view factory. They write the package-private fields directly, so this class must
 * share that package. Neither setter checks its arguments.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertPreferencesFragmentInjector {
  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<Opco> opcoProvider;

  private Provider<AlertPreferenceView.AlertPreferenceViewFactory> alertPreferenceViewFactoryProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<AlertPreferencesFragmentPresenter> presenterProvider;

  private Provider<UserProfile> serviceContextProvider;

  /**
   * Assigns the presenter that the delegate later links to itself through setView.
   */
  public static void injectPresenter(AlertPreferencesFragmentDelegate alertPreferencesFragmentDelegate,
      AlertPreferencesFragmentPresenter presenter) {
    alertPreferencesFragmentDelegate.presenter = presenter;
  }

  /**
   * Assigns the factory the delegate uses to build one row view per alert type.
   */
  public static void injectAlertPreferenceViewFactory(
      AlertPreferencesFragmentDelegate alertPreferencesFragmentDelegate,
      AlertPreferenceView.AlertPreferenceViewFactory alertPreferenceViewFactory) {
    alertPreferencesFragmentDelegate.alertPreferenceViewFactory = alertPreferenceViewFactory;
  }
}
