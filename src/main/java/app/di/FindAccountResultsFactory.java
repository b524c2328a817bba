/*
 * Produces a RegistrationFindAccountResultsPresenter from an EventBus, an Opco and a
 * BuildConfigWrapper. get() takes one value from each of its three providers and passes them, with
 * the module, to the static provideFindAccountResults. That method calls
 * AppModule.provideRegistrationFindAccountResults and returns the Preconditions-checked result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountResultsFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public FindAccountResultsFactory(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<Opco> opcoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static RegistrationFindAccountResultsPresenter provideFindAccountResults(
      AppModule instance, EventBus bus, Opco opco, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(
        instance.provideRegistrationFindAccountResults(bus, opco, buildConfigWrapper));
  }

  @Override
  public RegistrationFindAccountResultsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: bus,
    // opco, then build config. Each is queried once per call.
    return provideFindAccountResults(
        module, busProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }
}
