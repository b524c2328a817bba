/*
 * Supplies a BillPresenter made by AppModule.provideBillPresenter from an EventBus that get()
 * pulls from its provider on every call. No create() is declared, so the constructor is the only
 * way in.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import presenter.BillPresenter;

public final class EventPublisherFactory implements Provider<BillPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public EventPublisherFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public BillPresenter get() {
    return provideEventPublisher(module, busProvider.get());
  }

  public static BillPresenter provideEventPublisher(AppModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullResult(instance.provideBillPresenter(eventBus));
  }
}
