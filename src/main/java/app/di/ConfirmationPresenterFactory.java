package app.di;

import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ConfirmationPresenter.Factory rather than a presenter, built by the module's
 * provideConfirmationFactory.
 */
public final class ConfirmationPresenterFactory
    implements Provider<ConfirmationPresenter.Factory> {
  private final AppModule module;

  public ConfirmationPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static ConfirmationPresenterFactory create(AppModule module) {
    return new ConfirmationPresenterFactory(module);
  }

  /**
   * Takes the module explicitly so it can be called without an instance.
   */
  public static ConfirmationPresenter.Factory provideConfirmationPresenter(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideConfirmationFactory());
  }

  @Override
  public ConfirmationPresenter.Factory get() {
    return provideConfirmationPresenter(module);
  }
}
