/*
 * Provider for FlurryTarget's builder wrapper: create returns one shared factory, while get and
 * newInstance build a new wrapper, with its own delegate builder, on every call.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import javax.inject.Provider;

public final class FlurryTarget_FlurryAgentBuilderWrapper_Factory
    implements Provider<FlurryTarget.FlurryAgentBuilderWrapper> {
  /**
   * The JVM loads this holder, and builds the shared instance, on the first create call.
   */
  private static final class InstanceHolder {
    private static final FlurryTarget_FlurryAgentBuilderWrapper_Factory INSTANCE =
        new FlurryTarget_FlurryAgentBuilderWrapper_Factory();
  }

  @Override
  public FlurryTarget.FlurryAgentBuilderWrapper get() {
    return newInstance();
  }

  public static FlurryTarget_FlurryAgentBuilderWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlurryTarget.FlurryAgentBuilderWrapper newInstance() {
    return new FlurryTarget.FlurryAgentBuilderWrapper();
  }
}
