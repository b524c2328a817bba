/*
 * Provides LastBillAmountView.Factory from AppModule.provideLastBillStore. get() passes the stored
 * module to the static provideLastBill, which any caller holding a module can use directly, and no
 * result is kept between calls.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView;

import injection.Preconditions;

import javax.inject.Provider;

public final class LastBillFactory implements Provider<LastBillAmountView.Factory> {
  private final AppModule module;

  public LastBillFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LastBillAmountView.Factory get() {
    return provideLastBill(module);
  }

  public static LastBillFactory create(AppModule module) {
    return new LastBillFactory(module);
  }

  public static LastBillAmountView.Factory provideLastBill(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideLastBillStore());
  }
}
