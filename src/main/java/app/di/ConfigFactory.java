/*
 * Makes the AppModule's provideRouterCache result, typed as DrawerStateProvider, available as a
 * Provider. The factory holds only the module, and get() calls the static provideConfig on it.
 */
package app.di;

import drawerstate.DrawerStateProvider;

import injection.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Same result as new ConfigFactory(module).
   */
  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  /**
   * Returns a DrawerStateProvider built by the module's provideRouterCache, via Preconditions.checkNotNullResult.
   */
  public static DrawerStateProvider provideConfig(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideRouterCache());
  }

  @Override
  public DrawerStateProvider get() {
    return provideConfig(module);
  }
}
