/*
 * Supplies a TermsAndConditionsPresenter built by AppModule.provideActivityPresenter from an
 * EventBus. It has no static create, so it is built through its constructor.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityHolderFactory implements Provider<TermsAndConditionsPresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public ActivityHolderFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static TermsAndConditionsPresenter provideActivityHolder(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideActivityPresenter(bus));
  }

  @Override
  public TermsAndConditionsPresenter get() {
    // The EventBus is read from its provider on each get(), and the module is asked again each
    // time.
    return provideActivityHolder(module, busProvider.get());
  }
}
