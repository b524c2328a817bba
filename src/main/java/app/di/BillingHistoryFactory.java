package app.di;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistory;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides ScbBillingHistory.Factory from AppModule.provideBillingHistoryStore. The module is the
 * only dependency, and each get() calls it again.
 */
public final class BillingHistoryFactory implements Provider<ScbBillingHistory.Factory> {
  private final AppModule module;

  public BillingHistoryFactory(AppModule module) {
    this.module = module;
  }

  public static BillingHistoryFactory create(AppModule module) {
    return new BillingHistoryFactory(module);
  }

  public static ScbBillingHistory.Factory provideBillingHistory(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBillingHistoryStore());
  }

  @Override
  public ScbBillingHistory.Factory get() {
    return provideBillingHistory(module);
  }
}
