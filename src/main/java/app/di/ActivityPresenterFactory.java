/*
 * Provides the FragmentStateAccessor<RegistrationFlowState> from
 * AppModule.provideRegistrationStore. get() forwards to provideActivityPresenter, which asks the
 * module on each call and returns the Preconditions-checked result, and nothing besides the module
 * is held.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;

import injection.Preconditions;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Provider {
  private final AppModule module;

  public ActivityPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static ActivityPresenterFactory create(AppModule module) {
    return new ActivityPresenterFactory(module);
  }

  public static FragmentStateAccessor<RegistrationFlowState> provideActivityPresenter(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideRegistrationStore());
  }

  @Override
  public FragmentStateAccessor<RegistrationFlowState> get() {
    return provideActivityPresenter(module);
  }
}
