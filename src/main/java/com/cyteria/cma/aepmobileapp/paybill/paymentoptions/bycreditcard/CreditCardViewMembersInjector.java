/*
 * Static setters that assign each of CreditCardPaymentOptionView's seven injected fields directly,
 * one method per field. The fields are package-private, so this class must stay in the view's
 * package.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter.CreditCardPresenterFactory;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreditCardViewMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<EventBus> busProvider;
  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
  private Provider<Opco> opcoProvider;
  private Provider<CreditCardPresenterFactory> presenterFactoryProvider;
  private Provider<UserProfile> serviceContextProvider;

  /**
   * Assignments are unchecked; a null argument leaves the field null, and the view throws
   * NullPointerException where it first reads it.
   */
  public static void injectBus(CreditCardPaymentOptionView instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * When this wrapper reports maintenance, setupViews shows the maintenance message instead of the
   * account number and pay button.
   */
  public static void injectFirebaseRemoteConfigWrapper(CreditCardPaymentOptionView instance,
      RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }

  public static void injectOpco(CreditCardPaymentOptionView instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectBuildConfigWrapper(CreditCardPaymentOptionView instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectLayoutInflaterFactory(CreditCardPaymentOptionView instance,
      LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  /**
   * attach reads presenterFactory right after its own inject call to create the presenter.
   */
  public static void injectPresenterFactory(CreditCardPaymentOptionView instance,
      CreditCardPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * The profile set here feeds the presenter's text helper, the account-number display and the
   * security-code lookup on tap.
   */
  public static void injectServiceContext(CreditCardPaymentOptionView instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
