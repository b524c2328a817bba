/*
 * Supplies the IntentFactory from AppModule.provideIntentFactory through a Provider. get()
 * forwards the stored module to the static provideAppUtils, which produces the value on every
 * call.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class AppUtilsFactory implements Provider<IntentFactory> {
  private final AppModule module;

  public AppUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    return provideAppUtils(module);
  }

  public static AppUtilsFactory create(AppModule module) {
    return new AppUtilsFactory(module);
  }

  public static IntentFactory provideAppUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideIntentFactory());
  }
}
