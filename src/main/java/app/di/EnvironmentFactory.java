package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import injection.b_2;

import javax.inject.Provider;

public final class EnvironmentFactory implements Provider {
  private final AppModule module;

  public EnvironmentFactory(AppModule module) {
    this.module = module;
  }

  public static EnvironmentFactory create(AppModule module) {
    return new EnvironmentFactory(module);
  }

  /**
   * Returns the module's BuildConfigWrapper after b_2.c; create() and the constructor build the
   * same thing.
   */
  public static BuildConfigWrapper provideEnvironment(AppModule module) {
    return b_2.c(module.provideEnvironment());
  }

  @Override
  public BuildConfigWrapper get() {
    // No state beyond the module.
    return provideEnvironment(module);
  }
}
