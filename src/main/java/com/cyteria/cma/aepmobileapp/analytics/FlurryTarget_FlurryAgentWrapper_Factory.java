/*
 * Provider for FlurryTarget's agent wrapper; create returns one shared factory and each get yields
 * a new, stateless wrapper.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import javax.inject.Provider;

public final class FlurryTarget_FlurryAgentWrapper_Factory implements Provider<FlurryTarget.FlurryAgentWrapper> {
  /**
   * The JVM loads this holder, and builds the instance, on the first create call.
   */
  private static final class InstanceHolder {
    private static final FlurryTarget_FlurryAgentWrapper_Factory INSTANCE = new FlurryTarget_FlurryAgentWrapper_Factory();
  }

  @Override
  public FlurryTarget.FlurryAgentWrapper get() {
    return newInstance();
  }

  public static FlurryTarget_FlurryAgentWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlurryTarget.FlurryAgentWrapper newInstance() {
    return new FlurryTarget.FlurryAgentWrapper();
  }
}
