/*
 * Adapts AppModule to the Provider interface for the SCB billing history presenter factory. create
 * and the constructor are equivalent ways to build it, and the static provide method can be used
 * without an instance.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides ScbBillingHistoryPresenter.PresenterFactory from AppModule.provideScbBillingHistoryStoreFactory. The module is the
 * only dependency, and each get() calls it again.
 */
public final class BillingHistoryFactory implements Provider<ScbBillingHistoryPresenter.PresenterFactory> {
  private final AppModule module;

  public BillingHistoryFactory(AppModule module) {
    this.module = module;
  }

  public static BillingHistoryFactory create(AppModule module) {
    return new BillingHistoryFactory(module);
  }

  public static ScbBillingHistoryPresenter.PresenterFactory provideBillingHistory(AppModule instance) {
    // Whatever the module returns goes through Preconditions.checkNotNullResult before reaching
    // the caller.
    return Preconditions.checkNotNullResult(instance.provideScbBillingHistoryStoreFactory());
  }

  @Override
  public ScbBillingHistoryPresenter.PresenterFactory get() {
    return provideBillingHistory(module);
  }
}
