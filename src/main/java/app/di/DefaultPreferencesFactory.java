/*
 * Supplies a PreferenceStore on each get() by calling the module's provideDefaultPreferences. The
 * instance form only holds the module, and the static providePreferences makes the call, so both
 * routes return the same checked value.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached store, so every get() asks the module again.
 */
final class DefaultPreferencesFactory implements Provider {
  /**
   * Set once in the constructor; every get() dereferences it, so it must not be null.
   */
  private final AppModule module;

  public DefaultPreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static DefaultPreferencesFactory create(AppModule module) {
    return new DefaultPreferencesFactory(module);
  }

  /**
   * Static form lets callers build the store without creating a factory.
   */
  public static PreferenceStore providePreferences(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideDefaultPreferences());
  }

  @Override
  public PreferenceStore get() {
    return providePreferences(module);
  }
}
