/*
 * Static setters that write each injected dependency straight into the view controller's
 * package-private fields, which works because both classes share a package. Each setter takes the
 * controller and one value and assigns it without checks, so passing null leaves that field null.
 * The class is final and has no public behaviour beyond these five setters.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class PayBillByFreeACHViewControllerMembersInjector {
  /**
   * Supplies the factory that inflateView later uses to get a LayoutInflater.
   */
  public static void injectInflaterFactory(
      PayBillByFreeACHViewController viewController, LayoutInflaterFactory inflaterFactory) {
    viewController.inflaterFactory = inflaterFactory;
  }

  /**
   * Supplies the config that bindPayButton checks for maintenance.
   */
  public static void injectFirebaseRemoteConfigWrapper(
      PayBillByFreeACHViewController viewController,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    viewController.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }
  public static void injectBuildConfigWrapper(
          PayBillByFreeACHViewController viewController, BuildConfigWrapper buildConfigWrapper) {
    viewController.buildConfigWrapper = buildConfigWrapper;
  }

  /**
   * Supplies the presenter that receives clicks and the open and close calls.
   */
  public static void injectPresenter(PayBillByFreeACHViewController viewController,
                                     BankAccountPaymentOptionPresenter presenter) {
    viewController.presenter = presenter;
  }

  /**
   * Supplies the profile that click handling reads for the disabled flag, the account class code
   * and availability.
   */
  public static void injectServiceContext(PayBillByFreeACHViewController viewController,
                                          UserProfile serviceContext) {
    viewController.serviceContext = serviceContext;
  }

  private Provider<BankAccountPaymentOptionPresenter> presenterProvider;

  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<LayoutInflaterFactory> inflaterFactoryProvider;
}
