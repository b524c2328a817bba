/*
 * Builds a BankAccountPaymentOptionPresenter for the free ACH option. get() draws an EventBus, a
 * FreeACHPaymentOption delegate and a UserProfile from three injected providers. It passes them
 * with the AppModule to provideFreeAch, which calls provideFreeAchPresenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.BankAccountPaymentOptionPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeAchFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * Supplies the delegate that is handed to the module as the second argument.
   */
  private Provider<FreeACHPaymentOption> delegateProvider;

  private Provider<UserProfile> serviceContextProvider;

  public FreeAchFactory(AppModule module, Provider<EventBus> busProvider, Provider<FreeACHPaymentOption> delegateProvider, Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.delegateProvider = delegateProvider;
    this.serviceContextProvider = serviceContextProvider;
  }

  /**
   * Arguments reach the module unchanged in bus, delegate, profile order. The module's result is
   * returned through Preconditions.checkNotNullResult.
   */
  public static BankAccountPaymentOptionPresenter provideFreeAch(AppModule module, EventBus bus, FreeACHPaymentOption freeAchDelegate, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(module.provideFreeAchPresenter(bus, freeAchDelegate, userProfile));
  }

  @Override
  public BankAccountPaymentOptionPresenter get() {
    // Providers are read left to right on each call, and none of their results is cached.
    return provideFreeAch(module, busProvider.get(), delegateProvider.get(), serviceContextProvider.get());
  }
}
