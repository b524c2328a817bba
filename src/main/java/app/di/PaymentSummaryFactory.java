/*
 * Supplies a PaymentSummary from the module's provideUtilsPresenterB, fed the EventBus that
 * busProvider gives on each get().
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ui.PaymentSummary;

public final class PaymentSummaryFactory implements Provider<PaymentSummary> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * No static create exists here, so the constructor is the only way to bind the module and the
   * bus provider.
   */
  public PaymentSummaryFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static PaymentSummary providePaymentSummary(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideUtilsPresenterB(bus));
  }

  @Override
  public PaymentSummary get() {
    return providePaymentSummary(module, busProvider.get());
  }
}
