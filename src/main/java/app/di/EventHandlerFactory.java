/*
 * Builds an OpcoEventHandler by pairing an EventBus with a RegionalUtilityHolder. Both are taken
 * from providers when get() runs and passed through the static provideEventHandler to
 * AppModule.provideOpcoPresenter.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilityHolder;

import eventbus.OpcoEventHandler;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventHandlerFactory implements Provider<OpcoEventHandler> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  private final Provider<RegionalUtilityHolder> opcoProvider;

  public EventHandlerFactory(AppModule module, Provider<EventBus> busProvider,
      Provider<RegionalUtilityHolder> opcoProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
  }

  @Override
  public OpcoEventHandler get() {
    // Both providers are read per call in argument order, bus first, so this factory keeps no
    // reference to either value.
    return provideEventHandler(module, busProvider.get(), opcoProvider.get());
  }

  public static EventHandlerFactory create(AppModule module, Provider<EventBus> busProvider,
      Provider<RegionalUtilityHolder> opcoProvider) {
    return new EventHandlerFactory(module, busProvider, opcoProvider);
  }

  /**
   * Callers that already have both values can skip the providers entirely.
   */
  public static OpcoEventHandler provideEventHandler(AppModule instance, EventBus eventBus,
      RegionalUtilityHolder opco) {
    return Preconditions.checkNotNullResult(instance.provideOpcoPresenter(eventBus, opco));
  }
}
