/*
 * Wires an EventBus provider and AppModule together. Each get() fetches the bus and passes it
 * through the static provideDeeplinkRouter to provideDeeplinkAnalytics. Other code can call that
 * static method with an EventBus it already has.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the DeeplinkAnalytics made by AppModule.provideDeeplinkAnalytics.
 */
public final class DeeplinkRouterFactory implements Provider<DeeplinkAnalytics> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  public DeeplinkRouterFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public DeeplinkAnalytics get() {
    return provideDeeplinkRouter(module, busProvider.get());
  }

  public static DeeplinkRouterFactory create(AppModule module, Provider<EventBus> busProvider) {
    return new DeeplinkRouterFactory(module, busProvider);
  }

  /**
   * The caller supplies the bus here, and this method consults no provider.
   */
  public static DeeplinkAnalytics provideDeeplinkRouter(AppModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullResult(instance.provideDeeplinkAnalytics(eventBus));
  }
}
