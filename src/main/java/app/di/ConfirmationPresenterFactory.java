/*
 * Holds only the AppModule; get() and the static provideConfirmationPresenter share one path, so
 * code with a module but no provider instance can call the static method directly.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ConfirmationPresenter.ConfirmationPresenterFactory rather than a presenter, built by the module's
 * provideConfirmationFactory.
 */
public final class ConfirmationPresenterFactory
    implements Provider<ConfirmationPresenter.ConfirmationPresenterFactory> {
  private final AppModule module;

  public ConfirmationPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static ConfirmationPresenterFactory create(AppModule module) {
    return new ConfirmationPresenterFactory(module);
  }

  public static ConfirmationPresenter.ConfirmationPresenterFactory provideConfirmationPresenter(AppModule instance) {
    // Whatever provideConfirmationFactory returns is passed through
    // Preconditions.checkNotNullResult, and that call's result is what callers receive.
    return Preconditions.checkNotNullResult(instance.provideConfirmationFactory());
  }

  @Override
  public ConfirmationPresenter.ConfirmationPresenterFactory get() {
    return provideConfirmationPresenter(module);
  }
}
