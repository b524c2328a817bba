/*
 * Builds the ProfileSettingsPresenter from an EventBus, a UserProfile, a
 * PaymentEligibilityCheckerFactory and an Opco. The constructor stores the module and the four
 * providers. get() queries each provider once per call and passes the values to the static
 * provideProfilePresenter, which delegates to the module. No presenter is kept, so each get()
 * produces a fresh module call.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentEligibilityChecker;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSettingsPresenterFactory implements Provider {
  private AppModule module;

  /**
   * Source of the EventBus, which the module receives first.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<UserProfile> serviceContextProvider;

  /**
   * Supplies the eligibility checker factory, which the module receives third.
   */
  private Provider<PaymentEligibilityChecker.PaymentEligibilityCheckerFactory> paymentEligibilityHandlerFactoryProvider;

  private Provider<Opco> opcoProvider;

  public ProfileSettingsPresenterFactory(
      AppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<PaymentEligibilityChecker.PaymentEligibilityCheckerFactory> paymentEligibilityHandlerFactoryProvider,
      Provider<Opco> opcoProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.paymentEligibilityHandlerFactoryProvider = paymentEligibilityHandlerFactoryProvider;
    this.opcoProvider = opcoProvider;
  }

  /**
   * Passes the four dependencies to provideProfilePresenter in the module's order: bus, profile,
   * eligibility checker factory, then opco. The result goes through Preconditions.checkNotNullResult.
   */
  public static ProfileSettingsPresenter provideProfilePresenter(
      AppModule instance,
      EventBus eventBus,
      UserProfile userProfile,
      PaymentEligibilityChecker.PaymentEligibilityCheckerFactory paymentEligibilityCheckerFactory,
      Opco opco) {
    return Preconditions.checkNotNullResult(
        instance.provideProfilePresenter(
            eventBus, userProfile, paymentEligibilityCheckerFactory, opco));
  }

  @Override
  public ProfileSettingsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: bus,
    // profile, eligibility factory, then opco. Each is queried exactly once per get().
    return provideProfilePresenter(
        module,
        eventBusProvider.get(),
        serviceContextProvider.get(),
        paymentEligibilityHandlerFactoryProvider.get(),
        opcoProvider.get());
  }
}
