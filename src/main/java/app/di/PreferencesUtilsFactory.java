/*
 * Provides an AppStateFactory from AppModule.provideUtilsHolder. get() passes the bound module to
 * the static providePreferencesUtils, which calls the module each time and returns what
 * Preconditions.checkNotNullResult gives back.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class PreferencesUtilsFactory implements Provider {
  private final AppModule module;

  public PreferencesUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static PreferencesUtilsFactory create(AppModule module) {
    return new PreferencesUtilsFactory(module);
  }

  public static AppStateFactory providePreferencesUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideUtilsHolder());
  }

  @Override
  public AppStateFactory get() {
    return providePreferencesUtils(module);
  }
}
