/*
 * Supplies SsnView.Factory from AppModule.provideSsnStore. create() or the constructor stores the
 * module, and get() forwards it to the static provideSsnPresenter. On every call, that method
 * returns the module's result after Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnView;

import injection.Preconditions;

import javax.inject.Provider;

public final class SsnPresenterFactory implements Provider<SsnView.Factory> {
  private final AppModule module;

  public SsnPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SsnView.Factory get() {
    return provideSsnPresenter(module);
  }

  public static SsnPresenterFactory create(AppModule module) {
    return new SsnPresenterFactory(module);
  }

  public static SsnView.Factory provideSsnPresenter(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideSsnStore());
  }
}
