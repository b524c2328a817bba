/*
 * Supplies ConfirmAccessPresenter.PresenterFactory built by the module's
 * provideConfirmAccessPresenter, so consumers receive a factory type rather than a presenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * No static create exists here, so instances come only from the constructor.
 */
public final class ConfirmAccessFactory
    implements Provider<ConfirmAccessPresenter.PresenterFactory> {
  private AppModule module;

  public ConfirmAccessFactory(AppModule module) {
    this.module = module;
  }

  public static ConfirmAccessPresenter.PresenterFactory provideConfirmAccess(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideConfirmAccessPresenter());
  }

  @Override
  public ConfirmAccessPresenter.PresenterFactory get() {
    return provideConfirmAccess(module);
  }
}
