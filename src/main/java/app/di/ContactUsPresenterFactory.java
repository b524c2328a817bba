/*
 * Produces a ContactUsPresenter from an EventBus and an Opco through
 * AppModule.provideContactUsPresenter. The constructor stores the module and both providers, and
 * get() pulls a fresh value from each provider per call.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactUsPresenterFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  public ContactUsPresenterFactory(
      AppModule module, Provider<EventBus> busProvider, Provider<Opco> opcoProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.opcoProvider = opcoProvider;
  }

  /**
   * Builds the presenter from the given module, and the result goes through Preconditions.checkNotNullResult. get() uses this
   * same path.
   */
  public static ContactUsPresenter provideContactUsPresenter(
      AppModule instance, EventBus bus, Opco opco) {
    return Preconditions.checkNotNullResult(instance.provideContactUsPresenter(bus, opco));
  }

  @Override
  public ContactUsPresenter get() {
    // The bus provider is queried before the opco provider, because Java evaluates arguments left
    // to right.
    return provideContactUsPresenter(module, busProvider.get(), opcoProvider.get());
  }
}
