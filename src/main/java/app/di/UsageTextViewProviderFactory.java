/*
 * Supplies a UsageTextViewFactory on each get(). get() forwards to the static provideGraphing,
 * which calls the module's provideUsageTextViewFactory, so the instance and static routes behave
 * the same.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.graphing.UsageTextViewFactory;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module, so repeated get() calls each reach the module.
 */
final class UsageTextViewProviderFactory implements Provider {
  private final AppModule module;

  public UsageTextViewProviderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the public constructor; it does nothing more.
   */
  public static UsageTextViewProviderFactory create(AppModule module) {
    return new UsageTextViewProviderFactory(module);
  }

  /**
   * The module's result is handed through Preconditions.checkNotNullResult before returning.
   */
  public static UsageTextViewFactory provideGraphing(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideUsageTextViewFactory());
  }

  @Override
  public UsageTextViewFactory get() {
    return provideGraphing(module);
  }
}
