/*
 * Exposes the AppModule's BuildConfigWrapper, from provideEnvironment, as a Provider. get()
 * delegates to the static provideEnvironment so code holding only the module can obtain the
 * wrapper the same way.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import injection.Preconditions;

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
   * Returns the module's BuildConfigWrapper after Preconditions.checkNotNullResult; create() and the constructor build the
   * same thing.
   */
  public static BuildConfigWrapper provideEnvironment(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideEnvironment());
  }

  @Override
  public BuildConfigWrapper get() {
    // Calls the module on every request; no result is stored.
    return provideEnvironment(module);
  }
}
