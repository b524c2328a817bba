/*
 * Provides LastBillFallbackView.Factory by calling AppModule.provideLastBillFlow. The module is
 * the only dependency, and get() reaches it through the static provideLastBillPresenter, so both
 * entry points return the same kind of value.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFallbackView;

import injection.Preconditions;

import javax.inject.Provider;

public final class LastBillPresenterFactory implements Provider<LastBillFallbackView.Factory> {
  private final AppModule module;

  public LastBillPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LastBillFallbackView.Factory get() {
    return provideLastBillPresenter(module);
  }

  public static LastBillPresenterFactory create(AppModule module) {
    return new LastBillPresenterFactory(module);
  }

  /**
   * Nothing is cached here.
   */
  public static LastBillFallbackView.Factory provideLastBillPresenter(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideLastBillFlow());
  }
}
