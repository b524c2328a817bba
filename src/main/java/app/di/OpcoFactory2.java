/*
 * Produces an Opco from an Android Context. It fetches the Context from its provider during get()
 * and hands it to AppModule.provideOpco through the static provideOpco.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import injection.Preconditions;

import javax.inject.Provider;

public final class OpcoFactory2 implements Provider<Opco> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public OpcoFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Opco get() {
    // The Context is read per call, so this factory never stores one itself.
    return provideOpco(module, contextProvider.get());
  }

  public static OpcoFactory2 create(AppModule module, Provider<Context> contextProvider) {
    return new OpcoFactory2(module, contextProvider);
  }

  public static Opco provideOpco(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideOpco(context));
  }
}
