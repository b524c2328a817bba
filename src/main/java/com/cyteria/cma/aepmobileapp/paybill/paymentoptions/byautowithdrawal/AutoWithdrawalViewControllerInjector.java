/*
 * Static setters that assign each of AutoWithdrawalViewController's seven injected fields
 * directly, one method per field, without going through attach. They write package-private or
 * protected fields, so the class must stay in the controller's package.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoWithdrawalViewControllerInjector {
  private Provider<EventBus> busProvider;
  private Provider<PhoneDialer> dialerProvider;
  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
  private Provider<Opco> opcoProvider;
  private Provider<AutoWithdrawalPresenter> presenterProvider;
  private Provider<UserProfile> serviceContextProvider;

  /**
   * Assignments are unchecked: passing null leaves that dependency null and the controller throws
   * NullPointerException when it first uses it.
   */
  public static void injectBus(AutoWithdrawalViewController instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLayoutInflaterFactory(AutoWithdrawalViewController instance,
      LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectFirebaseRemoteConfigWrapper(AutoWithdrawalViewController instance,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }

  public static void injectServiceContext(AutoWithdrawalViewController instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  /**
   * opco supplies the SSO URL passed to the presenter on button taps.
   */
  public static void injectOpco(AutoWithdrawalViewController instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * The presenter set here is the one start opens and stop closes, and whose SSO request the
   * enroll and manage buttons send.
   */
  public static void injectPresenter(AutoWithdrawalViewController instance,
      AutoWithdrawalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialer(AutoWithdrawalViewController instance, PhoneDialer dialer) {
    instance.dialer = dialer;
  }
}
