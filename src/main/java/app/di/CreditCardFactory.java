/*
 * Provides CreditCardPresenter's nested CreditCardPresenterFactory, taken from the AppModule's
 * provideCreditCardStore. get() forwards to the static provideCreditCard.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;

import injection.Preconditions;

import javax.inject.Provider;

public final class CreditCardFactory implements Provider {
  private final AppModule module;

  public CreditCardFactory(AppModule module) {
    this.module = module;
  }

  public static CreditCardFactory create(AppModule module) {
    return new CreditCardFactory(module);
  }

  /**
   * The module's return value is passed through Preconditions.checkNotNullResult and returned as
   * is. No other arguments are needed.
   */
  public static CreditCardPresenter.CreditCardPresenterFactory provideCreditCard(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideCreditCardStore());
  }

  @Override
  public CreditCardPresenter.CreditCardPresenterFactory get() {
    return provideCreditCard(module);
  }
}
