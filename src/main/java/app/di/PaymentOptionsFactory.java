/*
 * Builds a PaymentOptionsPresenter from four inputs, each held as a provider: an EventBus, a
 * FreeACHPaymentOption delegate, an AutoWithdrawalPaymentOption delegate and a UserProfile. Each
 * get() resolves all four providers and passes them with the AppModule to providePaymentOptions.
 * That method asks the module's providePaymentOptionsPresenter for the presenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentOptionsFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Supplies the free ACH delegate, which becomes the presenter's second module argument.
   */
  private Provider<FreeACHPaymentOption> freeACHPaperlessDelegateProvider;

  /**
   * Supplies the auto-withdrawal delegate, which becomes the third module argument.
   */
  private Provider<AutoWithdrawalPaymentOption> autoPayPaperlessDelegateProvider;

  private Provider<UserProfile> serviceContextProvider;

  /**
   * Stores the five references as given, without checking them.
   */
  public PaymentOptionsFactory(AppModule module, Provider<EventBus> busProvider, Provider<FreeACHPaymentOption> freeACHPaperlessDelegateProvider, Provider<AutoWithdrawalPaymentOption> autoPayPaperlessDelegateProvider, Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.freeACHPaperlessDelegateProvider = freeACHPaperlessDelegateProvider;
    this.autoPayPaperlessDelegateProvider = autoPayPaperlessDelegateProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  /**
   * Order is bus, free ACH delegate, auto-pay delegate, profile, passed unchanged to the module
   * and then through Preconditions.checkNotNullResult.
   */
  public static PaymentOptionsPresenter providePaymentOptions(AppModule module, EventBus bus, FreeACHPaymentOption freeAchDelegate, AutoWithdrawalPaymentOption autoPayDelegate, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(module.providePaymentOptionsPresenter(bus, freeAchDelegate, autoPayDelegate, userProfile));
  }

  @Override
  public PaymentOptionsPresenter get() {
    // Providers are resolved left to right, bus first and profile last, and none of the results is
    // cached.
    return providePaymentOptions(module, busProvider.get(), freeACHPaperlessDelegateProvider.get(), autoPayPaperlessDelegateProvider.get(), serviceContextProvider.get());
  }
}
