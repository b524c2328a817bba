/*
 * Supplies a TurnOnDateView.Factory from AppModule.provideTurnOnDateStore through
 * Preconditions.checkNotNullResult, calling the module anew on each get(). The static method gives
 * the same result without building a factory.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView;

import injection.Preconditions;

import javax.inject.Provider;

public final class TurnOnDateFactory implements Provider {
  private final AppModule module;

  public TurnOnDateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TurnOnDateView.Factory get() {
    return provideTurnOnDate(module);
  }

  public static TurnOnDateFactory create(AppModule module) {
    return new TurnOnDateFactory(module);
  }

  /** Proxies {@link AppModule#provideTurnOnDateStore()}. */
  public static TurnOnDateView.Factory provideTurnOnDate(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideTurnOnDateStore());
  }
}
