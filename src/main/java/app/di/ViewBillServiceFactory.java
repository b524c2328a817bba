package app.di;

import com.cyteria.cma.aepmobileapp.service.ViewBillService;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewBillService.ViewBillServiceFactory from provideViewBillServiceStore. A fresh module call happens
 * on every get(), with no instance cached here.
 */
public final class ViewBillServiceFactory implements Provider {
  private final AppModule module;

  public ViewBillServiceFactory(AppModule module) {
    this.module = module;
  }

  public static ViewBillServiceFactory create(AppModule module) {
    return new ViewBillServiceFactory(module);
  }

  public static ViewBillService.ViewBillServiceFactory provideViewBillService(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideViewBillServiceStore());
  }

  @Override
  public ViewBillService.ViewBillServiceFactory get() {
    return provideViewBillService(module);
  }
}
