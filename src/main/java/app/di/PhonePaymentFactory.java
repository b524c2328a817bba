/*
 * Exposes the AppModule's provideByPhoneStore result as a Provider. The factory keeps only the
 * module, and both get() and the static providePhonePayment follow the same single call into it.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;

import injection.Preconditions;

import javax.inject.Provider;

public final class PhonePaymentFactory implements Provider {
  private final AppModule module;

  public PhonePaymentFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PhonePaymentFactory create(AppModule module) {
    return new PhonePaymentFactory(module);
  }

  /**
   * Returns the presenter's nested factory, not a presenter, from provideByPhoneStore via Preconditions.checkNotNullResult.
   */
  public static PayBillByPhonePresenter.PayBillByPhonePresenterFactory providePhonePayment(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideByPhoneStore());
  }

  @Override
  public PayBillByPhonePresenter.PayBillByPhonePresenterFactory get() {
    // Asks the module again on each call.
    return providePhonePayment(module);
  }
}
