/*
 * Supplies a RunnerUtils from AppModule.provideRunnerUtils. The module is its only input, and
 * get() forwards to the static provide method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import injection.Preconditions;

import javax.inject.Provider;

public final class RunnerUtilsFactory implements Provider<RunnerUtils> {
  private final AppModule module;

  public RunnerUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static RunnerUtilsFactory create(AppModule module) {
    return new RunnerUtilsFactory(module);
  }

  public static RunnerUtils provideRunnerUtils(AppModule instance) {
    // Not cached: each call reaches the module anew.
    return Preconditions.checkNotNullResult(instance.provideRunnerUtils());
  }

  @Override
  public RunnerUtils get() {
    return provideRunnerUtils(module);
  }
}
