/*
 * Supplies a PaymentMethods.PaymentMethod taken from the module's provideUtilsStoreM, with no
 * dependency beyond the AppModule.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import payment.PaymentMethods;

public final class PaymentMethodFactory implements Provider<PaymentMethods.PaymentMethod> {
  private final AppModule module;

  public PaymentMethodFactory(AppModule module) {
    this.module = module;
  }

  public static PaymentMethodFactory create(AppModule module) {
    return new PaymentMethodFactory(module);
  }

  public static PaymentMethods.PaymentMethod providePaymentMethod(AppModule instance) {
    // Passes the module's value through Preconditions.checkNotNullResult, and get() routes here
    // without caching.
    return Preconditions.checkNotNullResult(instance.provideUtilsStoreM());
  }

  @Override
  public PaymentMethods.PaymentMethod get() {
    return providePaymentMethod(module);
  }
}
