/*
 * Provides the VibratorService.VibratorProvider from AppModule.provideVibratorProvider. get()
 * forwards to the static provideDataAccess, which calls the module each time and returns the
 * Preconditions-checked result.
 */
package app.di;

import injection.Preconditions;

import com.cyteria.cma.aepmobileapp.barcodescanner.VibratorService.VibratorProvider;

import javax.inject.Provider;

public final class DataAccessFactory implements Provider {
  private final AppModule module;

  public DataAccessFactory(AppModule module) {
    this.module = module;
  }

  public static DataAccessFactory create(AppModule module) {
    return new DataAccessFactory(module);
  }

  public static VibratorProvider provideDataAccess(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideVibratorProvider());
  }

  @Override
  public VibratorProvider get() {
    return provideDataAccess(module);
  }
}
