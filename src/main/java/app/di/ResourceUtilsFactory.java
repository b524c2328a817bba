/*
 * Provides the ContextCompatWrapper returned by AppModule.provideContextCompatWrapper. The static
 * provideResourceUtils does both the module call and the check, so get() and direct static callers
 * reach the same module method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class ResourceUtilsFactory implements Provider {
  private final AppModule module;

  public ResourceUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static ResourceUtilsFactory create(AppModule module) {
    return new ResourceUtilsFactory(module);
  }

  public static ContextCompatWrapper provideResourceUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideContextCompatWrapper());
  }

  @Override
  public ContextCompatWrapper get() {
    return provideResourceUtils(module);
  }
}
