/*
 * Provides the Android Context that AppModule.provideAppContext returns, calling the module on
 * every get() and returning the value passed through Preconditions.checkNotNullResult.
 */
package app.di;

import android.content.Context;

import injection.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideAppContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
