package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;

import injection.b_2;

import javax.inject.Provider;

public final class PhonePaymentFactory implements Provider {
  private final AppModule module;

  public PhonePaymentFactory(AppModule module) {
    this.module = module;
  }

  public static PhonePaymentFactory create(AppModule module) {
    return new PhonePaymentFactory(module);
  }

  /**
   * Returns the presenter's nested factory, not a presenter, from provideByPhoneStore via b_2.c.
   */
  public static PayBillByPhonePresenter.PayBillByPhonePresenterFactory providePhonePayment(
      AppModule module) {
    return b_2.c(
        module.provideByPhoneStore());
  }

  @Override
  public PayBillByPhonePresenter.PayBillByPhonePresenterFactory get() {
    // Each call goes to the module.
    return providePhonePayment(module);
  }
}
