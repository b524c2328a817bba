/*
 * Holds only the AppModule; both get() and the static providePaymentEligibility end in the same
 * module call, so callers without a provider instance can use the static method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentEligibilityChecker;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PaymentEligibilityChecker.PaymentEligibilityCheckerFactory, which the module builds in
 * providePaymentEligibilityCheckerFactory.
 */
public final class PaymentEligibilityFactory
    implements Provider<PaymentEligibilityChecker.PaymentEligibilityCheckerFactory> {
  private final AppModule module;

  public PaymentEligibilityFactory(AppModule module) {
    this.module = module;
  }

  public static PaymentEligibilityFactory create(AppModule module) {
    return new PaymentEligibilityFactory(module);
  }

  public static PaymentEligibilityChecker.PaymentEligibilityCheckerFactory providePaymentEligibility(
      AppModule instance) {
    // The module's value is passed through Preconditions.checkNotNullResult before return; no copy
    // is cached, so repeated get() calls ask the module each time.
    return Preconditions.checkNotNullResult(instance.providePaymentEligibilityCheckerFactory());
  }

  @Override
  public PaymentEligibilityChecker.PaymentEligibilityCheckerFactory get() {
    return providePaymentEligibility(module);
  }
}
