/*
 * Wraps AppModule as a javax.inject.Provider whose get() forwards to the static
 * provideActivityNavigator, which calls provideActivityStoreB on the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an InformationalModalDisplayer from AppModule.provideActivityStoreB. Each get() asks the
 * module again rather than reusing an instance.
 */
public final class ActivityNavigatorFactory implements Provider {
  private final AppModule module;

  public ActivityNavigatorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * create and the constructor are interchangeable, since both only bind the module.
   */
  public static ActivityNavigatorFactory create(AppModule module) {
    return new ActivityNavigatorFactory(module);
  }

  public static InformationalModalDisplayer provideActivityNavigator(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideActivityStoreB());
  }

  @Override
  public InformationalModalDisplayer get() {
    return provideActivityNavigator(module);
  }
}
