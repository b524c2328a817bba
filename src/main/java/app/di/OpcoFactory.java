/*
 * Provides a RegionalUtilityHolder that AppModule.provideOpcoStore builds from an Android Context.
 * get() queries the Context provider once per call, then hands that value and the module to the
 * static provideOpcoManager.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilityHolder;

import injection.Preconditions;

import javax.inject.Provider;

public final class OpcoFactory implements Provider {
  private final AppModule module;

  /**
   * Source of the Context argument, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public OpcoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OpcoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new OpcoFactory(module, contextProvider);
  }

  public static RegionalUtilityHolder provideOpcoManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideOpcoStore(context));
  }

  @Override
  public RegionalUtilityHolder get() {
    return provideOpcoManager(module, contextProvider.get());
  }
}
