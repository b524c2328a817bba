/*
 * Supplies a FindAccountResultsPresenter from three provider-sourced inputs, an EventBus, an Opco
 * and a BuildConfigWrapper, handed to the module's provideFindAccountResultsPresenter. The only
 * setup path is the static create, which uses the implicit no-argument constructor and then fills
 * every field.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Provider for FindAccountResultsPresenter. The module does the construction, and the result
 * passes through Preconditions.checkNotNullResult before it is returned.
 */
public final class FindAccountResultsFactory2 implements Provider<FindAccountResultsPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Instances must come from here: one made with new FindAccountResultsFactory2() keeps null
   * fields, and its get() would throw NullPointerException on the first provider call.
   */
  public static FindAccountResultsFactory2 create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<Opco> opcoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    FindAccountResultsFactory2 factory = new FindAccountResultsFactory2();
    factory.module = module;
    factory.busProvider = busProvider;
    factory.opcoProvider = opcoProvider;
    factory.buildConfigWrapperProvider = buildConfigWrapperProvider;
    return factory;
  }

  public static FindAccountResultsPresenter provideFindAccountResults(
      AppModule instance,
      EventBus bus,
      Opco opco,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
            instance.provideFindAccountResultsPresenter(bus, opco, buildConfigWrapper));
  }

  @Override
  public FindAccountResultsPresenter get() {
    // Providers resolve in the order bus, opco, build config on each call, and nothing is kept
    // between calls.
    return provideFindAccountResults(
        module, busProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }
}
