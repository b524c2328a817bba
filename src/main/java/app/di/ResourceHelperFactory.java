/*
 * Provides the AppModule's LayoutInflaterFactory through the Provider interface. The module is set
 * once at construction, and each get() goes through the static provideResourceHelper.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class ResourceHelperFactory implements Provider {
  private final AppModule module;

  public ResourceHelperFactory(AppModule module) {
    this.module = module;
  }

  public static ResourceHelperFactory create(AppModule module) {
    return new ResourceHelperFactory(module);
  }

  /**
   * Wraps provideLayoutInflaterFactory through Preconditions.checkNotNullResult.
   */
  public static LayoutInflaterFactory provideResourceHelper(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideLayoutInflaterFactory());
  }

  @Override
  public LayoutInflaterFactory get() {
    // Nothing is cached; every call re-enters the module.
    return provideResourceHelper(module);
  }
}
