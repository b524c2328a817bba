/*
 * Provider that builds a fresh ConsoleLoggingTarget on each get call, pulling one build-config
 * wrapper and one log wrapper from the stored providers each time.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import javax.inject.Provider;

public final class ConsoleLoggingTarget_Factory implements Provider<ConsoleLoggingTarget> {
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<LogWrapper> logWrapperProvider;

  public ConsoleLoggingTarget_Factory(Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LogWrapper> logWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.logWrapperProvider = logWrapperProvider;
  }

  @Override
  public ConsoleLoggingTarget get() {
    // The providers are asked only here, at get time and not when the factory is created, so each
    // instance receives whatever they return at that moment.
    return newInstance(buildConfigWrapperProvider.get(), logWrapperProvider.get());
  }

  public static ConsoleLoggingTarget_Factory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LogWrapper> logWrapperProvider) {
    return new ConsoleLoggingTarget_Factory(buildConfigWrapperProvider, logWrapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static ConsoleLoggingTarget newInstance(BuildConfigWrapper buildConfigWrapper,
      LogWrapper logWrapper) {
    return new ConsoleLoggingTarget(buildConfigWrapper, logWrapper);
  }
}
