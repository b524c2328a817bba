package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;

/**
 * Supplies the CreditCardPresenter made by AppModule.provideCreditCardPresenter, fetching the
 * EventBus anew on each get().
 */
public final class EventSubscriberFactory implements Provider<CreditCardPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  @Override
  public CreditCardPresenter get() {
    return provideEventSubscriber(module, busProvider.get());
  }

  public static CreditCardPresenter provideEventSubscriber(AppModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullResult(instance.provideCreditCardPresenter(eventBus));
  }
}
