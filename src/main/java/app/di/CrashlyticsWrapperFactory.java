/*
 * Provides the CrashlyticsWrapper built by AppModule.provideCrashlyticsWrapper. create and the
 * constructor only bind the module, and each get() calls the module again and returns the result
 * passed through Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsWrapperFactory implements Provider {
  private final AppModule module;

  public CrashlyticsWrapperFactory(AppModule module) {
    this.module = module;
  }

  public static CrashlyticsWrapperFactory create(AppModule module) {
    return new CrashlyticsWrapperFactory(module);
  }

  public static CrashlyticsWrapper provideCrashlyticsWrapper(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideCrashlyticsWrapper());
  }

  @Override
  public CrashlyticsWrapper get() {
    return provideCrashlyticsWrapper(module);
  }
}
