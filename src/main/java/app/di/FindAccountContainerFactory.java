/*
 * Supplies a FindAccountContainerPresenterFactory by giving the module an EventBus and a
 * BuildConfigWrapper. Both come from providers bound at construction, through either the
 * constructor or the equivalent static create. No result is cached, so every get() resolves both
 * providers anew and calls the module again.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountContainerFactory
    implements Provider<FindAccountContainerPresenterFactory> {
  private final AppModule module;

  private final Provider<EventBus> busProvider;

  /**
   * Yields the BuildConfigWrapper passed as the module's second argument, after the bus.
   */
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountContainerFactory(
      AppModule module, Provider<EventBus> busProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static FindAccountContainerFactory create(
      AppModule module, Provider<EventBus> busProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new FindAccountContainerFactory(module, busProvider, buildConfigWrapperProvider);
  }

  /**
   * Static entry point. The module performs construction, and its result goes through Preconditions.checkNotNullResult before
   * being returned.
   */
  public static FindAccountContainerPresenterFactory provideFindAccountContainer(
      AppModule instance, EventBus bus, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(instance.provideFindAccountContainer(bus, buildConfigWrapper));
  }

  @Override
  public FindAccountContainerPresenterFactory get() {
    // busProvider is resolved before buildConfigWrapperProvider, following Java's left-to-right
    // argument evaluation.
    return provideFindAccountContainer(
        module, busProvider.get(), buildConfigWrapperProvider.get());
  }
}
