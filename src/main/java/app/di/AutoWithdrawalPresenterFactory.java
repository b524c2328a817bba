/*
 * Builds AutoWithdrawalPresenter from AppModule, an EventBus and an AutoWithdrawalPaymentOption,
 * and passes the module's result through Preconditions.checkNotNullResult. DaggerAppComponent
 * calls the static provideAutoWithdrawal directly, with values it has already fetched. The
 * instance form instead holds providers and reads them in get().
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

final class AutoWithdrawalPresenterFactory implements Provider {
  /**
   * Not final, unlike the module field in AutoPayStateAccessorFactory. Nothing here reassigns it.
   */
  private AppModule module;

  private Provider<EventBus> busProvider;

  /**
   * The static path in DaggerAppComponent takes the option from
   * autoWithdrawalPaymentOptionProvider instead of this field.
   */
  private Provider<AutoWithdrawalPaymentOption> autoPayPaperlessDelegateProvider;

  /**
   * Package-private and without a create method, so only code in app.di can build an instance.
   */
  AutoWithdrawalPresenterFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<AutoWithdrawalPaymentOption> autoPayPaperlessDelegateProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.autoPayPaperlessDelegateProvider = autoPayPaperlessDelegateProvider;
  }

  /**
   * Bus comes first, then the payment option; the module receives them in that order.
   */
  public static AutoWithdrawalPresenter provideAutoWithdrawal(AppModule module, EventBus bus, AutoWithdrawalPaymentOption autoPayDelegate) {
    return Preconditions.checkNotNullResult(module.provideAutoWithdrawalPresenter(bus, autoPayDelegate));
  }

  @Override
  public AutoWithdrawalPresenter get() {
    // Both dependencies are fetched from their providers at call time, bus first.
    return provideAutoWithdrawal(module, busProvider.get(), autoPayPaperlessDelegateProvider.get());
  }
}
