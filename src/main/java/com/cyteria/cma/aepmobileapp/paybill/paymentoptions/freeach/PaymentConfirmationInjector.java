/*
 * Static helpers that each assign one @Inject field of PaymentConfirmationDelegate directly.
 * Writing straight to the package-visible fields is why this class sits in the same package. The
 * Provider fields are only declared here; no shown code reads them.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentConfirmationInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<HtmlStringResolver> stringRendererProvider;

  public static void injectBuildConfigWrapper(PaymentConfirmationDelegate instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectBus(PaymentConfirmationDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectOpco(PaymentConfirmationDelegate instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectServiceContext(PaymentConfirmationDelegate instance,
      UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectStringRenderer(PaymentConfirmationDelegate instance,
      HtmlStringResolver stringRenderer) {
    instance.stringRenderer = stringRenderer;
  }
}
