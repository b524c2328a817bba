/*
 * Wraps AppModule.provideActivityStore as a Provider of BiometricModalDisplayer. get() and the
 * static provideActivityHelper take the same path, and create() is only a shorthand for the
 * constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;

import injection.Preconditions;

import javax.inject.Provider;

public final class ActivityHelperFactory implements Provider<BiometricModalDisplayer> {
  private final AppModule module;

  public ActivityHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BiometricModalDisplayer get() {
    return provideActivityHelper(module);
  }

  public static ActivityHelperFactory create(AppModule module) {
    return new ActivityHelperFactory(module);
  }

  /**
   * Because it is static, code that holds only the module can get the same value without building
   * a factory. Nothing is cached between calls.
   */
  public static BiometricModalDisplayer provideActivityHelper(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideActivityStore());
  }
}
