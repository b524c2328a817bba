/*
 * Adapts AppModule.provideAutoPayStateAccessor to the Provider interface so DaggerAppComponent can
 * wrap it in DoubleCheck. It keeps only the module and asks it again on each get().
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;

import injection.Preconditions;

import javax.inject.Provider;

final class AutoPayStateAccessorFactory implements Provider {
  /**
   * The only state. It is final and set once by the constructor.
   */
  private final AppModule module;

  public AutoPayStateAccessorFactory(AppModule module) {
    this.module = module;
  }

  public static AutoPayStateAccessorFactory create(AppModule module) {
    // DaggerAppComponent.initialize calls this to fill autoPayStateFragmentStateAccessorProvider.
    return new AutoPayStateAccessorFactory(module);
  }

  /**
   * The return type pins the accessor to AutoPayState; the module's result must be of that type.
   */
  public static FragmentStateAccessor<AutoPayState> provideActivityPresenter(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideAutoPayStateAccessor());
  }

  @Override
  public FragmentStateAccessor<AutoPayState> get() {
    // Each call reaches the module again; nothing is stored between calls.
    return provideActivityPresenter(module);
  }
}
