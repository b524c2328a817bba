/*
 * Writes dependencies straight into AccountSummaryPresenter's package-private @Inject fields, one
 * static method per field, which is why it shares that package. Each method is a bare assignment
 * with no checks, so a null argument leaves the field null. The presenter's constructor uses the
 * factory, opco and serviceContext right after injection, so those three must be set before it
 * continues.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class AccountSummaryPresenterInjector {
  /**
   * Providers mirror the nine injected dependency types, one per setter below.
   */
  private Provider<AccountPresenterFactory> accountEventSubscriberFactoryProvider;

  private Provider<TokenStore> alertNotificationPreferencesProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<UserProfile> serviceContextProvider;

  /**
   * The presenter constructor calls create on this factory immediately, passing opco and
   * serviceContext along with it.
   */
  public static void injectAccountEventSubscriberFactory(AccountSummaryPresenter instance,
      AccountPresenterFactory accountEventSubscriberFactory) {
    instance.accountEventSubscriberFactory = accountEventSubscriberFactory;
  }

  public static void injectAlertNotificationPreferences(AccountSummaryPresenter instance,
      TokenStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  public static void injectBuildConfigWrapper(AccountSummaryPresenter instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectCmaAccessibilityManager(AccountSummaryPresenter instance,
      CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  public static void injectFirebaseRemoteConfigWrapper(AccountSummaryPresenter instance,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }

  public static void injectMutableServiceContext(AccountSummaryPresenter instance,
      AccountView mutableServiceContext) {
    // Used only to clear the pending payment amount after it has been displayed.
    instance.mutableServiceContext = mutableServiceContext;
  }

  public static void injectOpco(AccountSummaryPresenter instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectPreferences(AccountSummaryPresenter instance,
      TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Also read by the status checker that the constructor builds after injection.
   */
  public static void injectServiceContext(AccountSummaryPresenter instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
