/*
 * Supplies a FragmentStateAccessor typed to FindAccountActivityBase by calling the module's
 * provideFindAccountResultsHolder, with no dependency beyond the AppModule.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;

import injection.Preconditions;

import javax.inject.Provider;

public final class ActivityHolderFactory2
    implements Provider<FragmentStateAccessor<FindAccountActivityBase>> {
  private final AppModule module;

  public ActivityHolderFactory2(AppModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor, binding a new instance to the given module.
   */
  public static ActivityHolderFactory2 create(AppModule module) {
    return new ActivityHolderFactory2(module);
  }

  public static FragmentStateAccessor<FindAccountActivityBase> provideActivityHolder(
      AppModule instance) {
    // The accessor from provideFindAccountResultsHolder is passed through
    // Preconditions.checkNotNullResult, and get() reaches this same path without caching.
    return Preconditions.checkNotNullResult(instance.provideFindAccountResultsHolder());
  }

  @Override
  public FragmentStateAccessor<FindAccountActivityBase> get() {
    return provideActivityHolder(module);
  }
}
