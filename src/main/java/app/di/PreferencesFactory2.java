/*
 * Provides the utils FragmentFactory from AppModule.provideUtilsFragmentFactory. The single-type
 * import makes FragmentFactory here mean the com.cyteria utils type rather than
 * app.di.FragmentFactory from the same package.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory2 implements Provider {
  private final AppModule module;

  public PreferencesFactory2(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory2 create(AppModule module) {
    return new PreferencesFactory2(module);
  }

  public static FragmentFactory providePreferences(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideUtilsFragmentFactory());
  }

  @Override
  public FragmentFactory get() {
    return providePreferences(module);
  }
}
