/*
 * Supplies OutagesLandingPresenter.OutagesLandingPresenterFactory from
 * AppModule.provideOutagesLandingPresenterFactory. Only the module is needed, and get() routes
 * through the static provideOutages, so direct callers and Provider users share the same path.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.outages.OutagesLandingPresenter;

import injection.Preconditions;

import javax.inject.Provider;

public final class OutagesFactory implements Provider<OutagesLandingPresenter.OutagesLandingPresenterFactory> {
  private final AppModule module;

  public OutagesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OutagesLandingPresenter.OutagesLandingPresenterFactory get() {
    return provideOutages(module);
  }

  public static OutagesFactory create(AppModule module) {
    return new OutagesFactory(module);
  }

  /**
   * Runs the module method on every call, so nothing is cached.
   */
  public static OutagesLandingPresenter.OutagesLandingPresenterFactory provideOutages(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideOutagesLandingPresenterFactory());
  }
}
