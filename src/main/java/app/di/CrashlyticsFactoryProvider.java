/*
 * Exposes AppModule.provideCrashlyticsFactory as a Provider of CrashlyticsFactory. The static
 * provideCrashlyticsFactory takes the module explicitly so callers can skip the instance, and
 * get() passes the bound module to it.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsFactoryProvider implements Provider {
  private final AppModule module;

  public CrashlyticsFactoryProvider(AppModule module) {
    this.module = module;
  }

  public static CrashlyticsFactoryProvider create(AppModule module) {
    return new CrashlyticsFactoryProvider(module);
  }

  public static CrashlyticsFactory provideCrashlyticsFactory(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideCrashlyticsFactory());
  }

  @Override
  public CrashlyticsFactory get() {
    return provideCrashlyticsFactory(module);
  }
}
