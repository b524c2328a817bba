/*
 * Provider that creates a new FlurryTarget on each get call from five stored providers: opco,
 * build config, Android context, builder wrapper and agent wrapper. Because the FlurryTarget
 * constructor builds the Flurry agent, every get call also runs that setup again.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

public final class FlurryTarget_Factory implements Provider<FlurryTarget> {
  private final Provider<Opco> opcoProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * The wrapper types are nested classes of FlurryTarget with package access, reachable here
   * because both sit in the same package.
   */
  private final Provider<FlurryTarget.FlurryAgentBuilderWrapper> flurryAgentBuilderWrapperProvider;

  private final Provider<FlurryTarget.FlurryAgentWrapper> flurryAgentWrapperProvider;

  public FlurryTarget_Factory(Provider<Opco> opcoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<Context> contextProvider,
      Provider<FlurryTarget.FlurryAgentBuilderWrapper> flurryAgentBuilderWrapperProvider,
      Provider<FlurryTarget.FlurryAgentWrapper> flurryAgentWrapperProvider) {
    this.opcoProvider = opcoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.contextProvider = contextProvider;
    this.flurryAgentBuilderWrapperProvider = flurryAgentBuilderWrapperProvider;
    this.flurryAgentWrapperProvider = flurryAgentWrapperProvider;
  }

  @Override
  public FlurryTarget get() {
    // Each provider is read once per call, in constructor argument order.
    return newInstance(opcoProvider.get(), buildConfigWrapperProvider.get(), contextProvider.get(), flurryAgentBuilderWrapperProvider.get(), flurryAgentWrapperProvider.get());
  }

  /**
   * Static creation point; it stores the providers without calling them.
   */
  public static FlurryTarget_Factory create(Provider<Opco> opcoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<Context> contextProvider,
      Provider<FlurryTarget.FlurryAgentBuilderWrapper> flurryAgentBuilderWrapperProvider,
      Provider<FlurryTarget.FlurryAgentWrapper> flurryAgentWrapperProvider) {
    return new FlurryTarget_Factory(opcoProvider, buildConfigWrapperProvider, contextProvider, flurryAgentBuilderWrapperProvider, flurryAgentWrapperProvider);
  }

  /**
   * The two wrapper parameters are typed Object and cast back here, so passing anything other than
   * the matching FlurryTarget wrapper types fails with ClassCastException.
   */
  public static FlurryTarget newInstance(Opco opco, BuildConfigWrapper buildConfigWrapper,
      Context context, Object flurryAgentBuilderWrapper,
      Object flurryAgentWrapper) {
    return new FlurryTarget(opco, buildConfigWrapper, context, (FlurryTarget.FlurryAgentBuilderWrapper) flurryAgentBuilderWrapper, (FlurryTarget.FlurryAgentWrapper) flurryAgentWrapper);
  }
}
