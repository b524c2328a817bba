/*
 * Supplies a FeatureFlagsRepository that AppModule.provideFeatureFlagsRepository builds from an
 * Android Context. The Context comes from a provider stored at construction; get() fetches it and
 * forwards both the module and the Context to the static provide method.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;

import injection.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsFactory implements Provider<FeatureFlagsRepository> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public FeatureFlagsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FeatureFlagsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new FeatureFlagsFactory(module, contextProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideFeatureFlagsRepository(context));
  }

  @Override
  public FeatureFlagsRepository get() {
    // The Context provider is read on every call, so a new repository request reaches the module
    // each time.
    return provideFeatureFlagsRepository(module, contextProvider.get());
  }

}
