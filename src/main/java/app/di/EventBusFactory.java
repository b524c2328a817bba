/*
 * Supplies the EventBus by asking the module's provideEventBus on each get(), with no caching
 * here; whether that yields one shared bus is up to the module.
 */
package app.di;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Provider<EventBus> {
  private final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideEventBus());
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }
}
