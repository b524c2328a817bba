/*
 * Assigns injected dependencies onto an AccountSummaryViewImpl instance, with one static setter
 * per @Inject field. Each setter writes its argument straight into the package-visible field of
 * the same name, with no checks. The setters depend on no shared state and can be called in any
 * order, each overwriting whatever the field held before. The class also holds one Provider field
 * for each of these dependency types.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

public final class AccountSummaryViewInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<BundleFactory> bundleFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  private Provider<DrawerStateProvider> drawerStateProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<NotificationsModalDelegate.ModalFragmentFactory> notificationsModalFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<UserProfile> serviceContextProvider;

  /**
   * The build flags set here decide the late charge row and the special notification block.
   */
  public static void setBuildConfigWrapper(
      AccountSummaryViewImpl instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void setBundleFactory(
      AccountSummaryViewImpl instance, BundleFactory bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }

  public static void setBus(
      AccountSummaryViewImpl instance, EventBus bus) {
    // The bus set here carries every event the view posts, so it must be set before any tap or
    // banner action.
    instance.bus = bus;
  }

  public static void setCmaAccessibilityManager(
      AccountSummaryViewImpl instance, CmaAccessibilityManager cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  public static void setDrawerStateProvider(
      AccountSummaryViewImpl instance, DrawerStateProvider drawerStateProvider) {
    // Read once in initializeView to give the new presenter its drawer state.
    instance.drawerStateProvider = drawerStateProvider;
  }

  public static void setFragmentFactory(
      AccountSummaryViewImpl instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void setLayoutInflaterFactory(
      AccountSummaryViewImpl instance, LayoutInflaterFactory layoutInflaterFactory) {
    // Replaces the LayoutInflaterFactory that the field initializer created.
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void setMutableServiceContext(
      AccountSummaryViewImpl instance, AccountView mutableServiceContext) {
    instance.mutableServiceContext = mutableServiceContext;
  }

  public static void setNotificationsModalFactory(
      AccountSummaryViewImpl instance,
      NotificationsModalDelegate.ModalFragmentFactory notificationsModalFactory) {
    instance.notificationsModalFactory = notificationsModalFactory;
  }

  public static void setOpco(
      AccountSummaryViewImpl instance, Opco opco) {
    instance.opco = opco;
  }

  public static void setPreferences(
      AccountSummaryViewImpl instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The view reads account, autopay, prepay and HEM data from the profile set here.
   */
  public static void setServiceContext(
      AccountSummaryViewImpl instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
