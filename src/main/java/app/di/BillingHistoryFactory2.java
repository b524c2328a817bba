/*
 * Provides BillingHistoryAdapter.BillingHistoryAdapterFactory by calling
 * AppModule.provideBillingFlow. The factory stores only the module, and each get() routes through
 * the static provideBillingHistory, so both entry points share one code path.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;

import injection.Preconditions;

import javax.inject.Provider;

public final class BillingHistoryFactory2 implements Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory> {
  private final AppModule module;

  public BillingHistoryFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingHistoryAdapter.BillingHistoryAdapterFactory get() {
    return provideBillingHistory(module);
  }

  public static BillingHistoryFactory2 create(AppModule module) {
    return new BillingHistoryFactory2(module);
  }

  /**
   * There is no caching, so the module method runs on every call.
   */
  public static BillingHistoryAdapter.BillingHistoryAdapterFactory provideBillingHistory(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBillingFlow());
  }
}
