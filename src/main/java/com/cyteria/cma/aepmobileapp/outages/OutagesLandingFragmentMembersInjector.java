/*
 * Static setters that assign a BuildConfigWrapper, a presenter factory and a UriWrapper directly
 * to the package-visible @Inject fields of an OutagesLandingFragmentImpl, one field per method
 * with no return value. Eight Provider fields are also declared, for these types and for the bus,
 * user profile, opco and intent factory.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutagesLandingFragmentMembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<Opco> opcoProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<OutagesLandingPresenter.OutagesLandingPresenterFactory> factoryProvider;

  private Provider<UriWrapper> uriWrapperProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperSecondProvider;

  public static void injectBuildConfigWrapper(OutagesLandingFragmentImpl instance,
      BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectFactory(OutagesLandingFragmentImpl instance,
      OutagesLandingPresenter.OutagesLandingPresenterFactory factory) {
    // initView calls create on whatever factory this field holds right after its own component
    // injection, so the factory present at that point builds the presenter.
    instance.factory = factory;
  }

  public static void injectUriWrapper(OutagesLandingFragmentImpl instance,
      UriWrapper uriWrapper) {
    // onOpenOutageMap parses the outage map URL through this wrapper before building its intent.
    instance.uriWrapper = uriWrapper;
  }
}
