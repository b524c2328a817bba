package app.di;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import injection.b_2;

import javax.inject.Provider;

/**
 * Keeps nothing but the module reference, so one instance can serve any number of get() calls.
 */
public final class ResourceHelperFactory implements Provider {
  private final AppModule module;

  public ResourceHelperFactory(AppModule module) {
    this.module = module;
  }

  public static ResourceHelperFactory create(AppModule module) {
    return new ResourceHelperFactory(module);
  }

  /**
   * Wraps provideLayoutInflaterFactory through b_2.c.
   */
  public static LayoutInflaterFactory provideResourceHelper(AppModule module) {
    return b_2.c(module.provideLayoutInflaterFactory());
  }

  @Override
  public LayoutInflaterFactory get() {
    return provideResourceHelper(module);
  }
}
