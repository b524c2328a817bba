/*
 * Supplies LoadTimeoutWebViewClient's nested factory from the AppModule's
 * provideLoadTimeoutWebViewClientFactory. get() passes the stored module to the static
 * providePaymentResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.LoadTimeoutWebViewClient;

import injection.Preconditions;

import javax.inject.Provider;

public final class PaymentResultFactory implements Provider {
  private final AppModule module;

  public PaymentResultFactory(AppModule module) {
    this.module = module;
  }

  public static PaymentResultFactory create(AppModule module) {
    return new PaymentResultFactory(module);
  }

  /**
   * The module's value passes through Preconditions.checkNotNullResult and is returned as is. Only
   * the module is needed.
   */
  public static LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory providePaymentResult(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideLoadTimeoutWebViewClientFactory());
  }

  @Override
  public LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory get() {
    return providePaymentResult(module);
  }
}
