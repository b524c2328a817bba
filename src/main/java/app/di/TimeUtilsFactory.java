/*
 * Supplies a TabPagerAdapterFactory from AppModule.provideTabPagerAdapterFactory. The module is
 * the only dependency, get() and the static provideTimeUtils share one path to it, and no value is
 * kept between calls.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class TimeUtilsFactory implements Provider<TabPagerAdapterFactory> {
  private final AppModule module;

  public TimeUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TabPagerAdapterFactory get() {
    return provideTimeUtils(module);
  }

  public static TimeUtilsFactory create(AppModule module) {
    return new TimeUtilsFactory(module);
  }

  public static TabPagerAdapterFactory provideTimeUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideTabPagerAdapterFactory());
  }
}
