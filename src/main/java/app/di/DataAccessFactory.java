package app.di;

import injection.b_2;

import haptics.VibratorProvider;

import javax.inject.Provider;

/**
 * Despite its name, this hands out the VibratorProvider from AppModule.provideVibratorProvider on
 * every get().
 */
public final class DataAccessFactory implements Provider {
  private final AppModule module;

  public DataAccessFactory(AppModule module) {
    this.module = module;
  }

  public static DataAccessFactory create(AppModule module) {
    return new DataAccessFactory(module);
  }

  public static VibratorProvider provideDataAccess(AppModule instance) {
    return b_2.c(instance.provideVibratorProvider());
  }

  @Override
  public VibratorProvider get() {
    return provideDataAccess(module);
  }
}
