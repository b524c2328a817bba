/*
 * Sets a UsageDailyFragment's dependencies by assigning them directly to its package-visible
 * fields, one static method per field. Any dependency-injection code or test in this package can
 * call these methods to fill a fragment before it is used. The Provider fields name the same kinds
 * of dependency that the methods set.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UsageFragmentInjector {
  private Provider<AccountView> mutableServiceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<CustomXAxisRendererFactory> customXAxisRendererFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UsageChartDataBuilder> meterUtilProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<TokenPreferences> preferencesProvider;

  private Provider<TokenStore> alertNotificationPreferencesProvider;

  private Provider<Opco> opcoProvider;

  private Provider<Opco> opcoProvider2;

  private Provider<BillingUsagePresenter> presenterProvider;

  /**
   * Each setter assigns its value with no check, so passing null leaves that field null, and
   * calling a setter again replaces the value set before.
   */
  public static void injectMutableServiceContext(
      UsageDailyFragment instance, AccountView mutableServiceContext) {
    instance.mutableServiceContext = mutableServiceContext;
  }

  public static void injectCustomXAxisRendererFactory(
      UsageDailyFragment instance, CustomXAxisRendererFactory customXAxisRendererFactory) {
    instance.customXAxisRendererFactory = customXAxisRendererFactory;
  }

  public static void injectMeterUtil(UsageDailyFragment instance, UsageChartDataBuilder meterUtil) {
    instance.meterUtil = meterUtil;
  }

  public static void injectPreferences(UsageDailyFragment instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAlertNotificationPreferences(
      UsageDailyFragment instance, TokenStore alertNotificationPreferences) {
    instance.alertNotificationPreferences = alertNotificationPreferences;
  }

  public static void injectOpco(UsageDailyFragment instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * The fragment keeps this BillingUsagePresenter as its presenter; nothing here sets up the
   * presenter's view or registers it on the bus.
   */
  public static void injectPresenter(UsageDailyFragment instance, BillingUsagePresenter presenter) {
    instance.presenter = presenter;
  }
}
