/*
 * Pairs a stored AppModule with an EventBus provider and routes get() through the static
 * provideEventSubscriber, the one place that calls the module.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import presenter.CreditCardFormPresenter;

/**
 * Supplies the CreditCardFormPresenter made by AppModule.provideCreditCardFormPresenter, fetching the
 * EventBus anew on each get().
 */
public final class EventSubscriberFactory implements Provider<CreditCardFormPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public EventSubscriberFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public CreditCardFormPresenter get() {
    return provideEventSubscriber(module, busProvider.get());
  }

  /**
   * Takes an EventBus directly, so a caller that already owns a bus can get the presenter without
   * any Provider.
   */
  public static CreditCardFormPresenter provideEventSubscriber(AppModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullResult(instance.provideCreditCardFormPresenter(eventBus));
  }
}
