package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TurnOnDateFallbackView.Factory from provideTurnOnDateStoreB. The method name
 * mentions a presenter, but it returns this view factory.
 */
public final class TurnOnDateFactory2 implements Provider {
  private final AppModule module;

  public TurnOnDateFactory2(AppModule module) {
    this.module = module;
  }

  public static TurnOnDateFactory2 create(AppModule module) {
    return new TurnOnDateFactory2(module);
  }

  public static TurnOnDateFallbackView.Factory provideTurnOnDatePresenter(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideTurnOnDateStoreB());
  }

  @Override
  public TurnOnDateFallbackView.Factory get() {
    return provideTurnOnDatePresenter(module);
  }
}
