/*
 * Supplies a LoadingIndicatorFactory on each get(). get() forwards to the static
 * provideLoadingIndicator, which calls the module and passes the result through
 * Preconditions.checkNotNullResult, so the instance and static routes return the same value.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module; repeated get() calls each go through the module.
 */
final class LoadingIndicatorProviderFactory implements Provider {
  private final AppModule module;

  public LoadingIndicatorProviderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Same as calling the public constructor; it does no other setup.
   */
  public static LoadingIndicatorProviderFactory create(AppModule module) {
    return new LoadingIndicatorProviderFactory(module);
  }

  /**
   * The module's provideLoadingIndicator result passes through Preconditions.checkNotNullResult.
   */
  public static LoadingIndicatorFactory provideLoadingIndicator(
      AppModule module) {
    return Preconditions.checkNotNullResult(module.provideLoadingIndicator());
  }

  @Override
  public LoadingIndicatorFactory get() {
    return provideLoadingIndicator(module);
  }
}
