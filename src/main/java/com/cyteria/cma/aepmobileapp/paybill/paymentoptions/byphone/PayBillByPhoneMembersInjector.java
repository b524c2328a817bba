/*
 * Static setters that write each dependency straight into the matching package-visible field of a
 * PayBillByPhoneViewController, one method per field. None of them checks its value. The
 * controller's setUpView and dial handling read these fields, so they must be filled before
 * setUpView runs. The setters do not depend on each other and can run in any order.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import org.greenrobot.eventbus.EventBus;

public final class PayBillByPhoneMembersInjector {
  /**
   * The controller reads inflaterFactory, presenterFactory, serviceContext and
   * firebaseRemoteConfigWrapper during setUpView, and bus when the dial button is clicked. A null
   * in any of these fails only at that point.
   */
  public static void injectBuildConfigWrapper(PayBillByPhoneViewController instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectBus(PayBillByPhoneViewController instance,
      EventBus bus) {
    instance.bus = bus;
  }

  public static void injectFirebaseRemoteConfigWrapper(PayBillByPhoneViewController instance,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }

  public static void injectInflaterFactory(PayBillByPhoneViewController instance,
      LayoutInflaterFactory inflaterFactory) {
    instance.inflaterFactory = inflaterFactory;
  }

  public static void injectOpco(PayBillByPhoneViewController instance,
      Opco opco) {
    instance.opco = opco;
  }

  public static void injectPresenterFactory(PayBillByPhoneViewController instance,
      PayBillByPhonePresenter.PayBillByPhonePresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * The field is named serviceContext but holds a UserProfile. The controller reads the account
   * number, the disabled flag and the account class code from it.
   */
  public static void injectServiceContext(PayBillByPhoneViewController instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  private javax.inject.Provider<EventBus> busProvider;

  private javax.inject.Provider<PayBillByPhonePresenter.PayBillByPhonePresenterFactory> presenterFactoryProvider;

  private javax.inject.Provider<UserProfile> serviceContextProvider;

  private javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private javax.inject.Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

  private javax.inject.Provider<LayoutInflaterFactory> inflaterFactoryProvider;

  private javax.inject.Provider<Opco> opcoProvider;
}
