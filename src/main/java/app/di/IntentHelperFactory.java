/*
 * Supplies an ActivityNavigator built by the AppModule around an IntentFactory. The factory holds
 * the module and an IntentFactory provider, and each get() resolves the intent factory, then calls
 * the static provideIntentHelper.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class IntentHelperFactory implements Provider {
  private final AppModule module;

  /**
   * Queried once per get(); the resolved IntentFactory is the only input the module receives.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  public IntentHelperFactory(AppModule module,
      Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, storing the same two references.
   */
  public static IntentHelperFactory create(AppModule module,
      Provider<IntentFactory> intentFactoryProvider) {
    return new IntentHelperFactory(module, intentFactoryProvider);
  }

  /**
   * The navigator is built from the given intent factory, and the module's result passes through
   * Preconditions.checkNotNullResult.
   */
  public static ActivityNavigator provideIntentHelper(AppModule module,
      IntentFactory intentFactory) {
    return Preconditions.checkNotNullResult(
        module.provideActivityNavigator(intentFactory));
  }

  @Override
  public ActivityNavigator get() {
    return provideIntentHelper(module, intentFactoryProvider.get());
  }
}
