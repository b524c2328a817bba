/*
 * Supplies an InputModalDisplayer from AppModule.provideActivityProvider. The module is its only
 * input, create wraps the constructor, and get() forwards to the static provide method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;

import injection.Preconditions;

import javax.inject.Provider;

public final class ActivityNavigatorFactory2 implements Provider<InputModalDisplayer> {
  private final AppModule module;

  public ActivityNavigatorFactory2(AppModule module) {
    this.module = module;
  }

  public static ActivityNavigatorFactory2 create(AppModule module) {
    return new ActivityNavigatorFactory2(module);
  }

  public static InputModalDisplayer provideActivityNavigator(AppModule instance) {
    // Nothing is cached here; each call reaches the module anew.
    return Preconditions.checkNotNullResult(instance.provideActivityProvider());
  }

  @Override
  public InputModalDisplayer get() {
    return provideActivityNavigator(module);
  }
}
