/*
 * Provides UrlLaunchParameters.Factory from AppModule.provideDeepLinkStore. Each get() reaches the
 * module through the static provideDeepLinkUrlHandler, and no instance is kept here, so repeated
 * calls go back to the module every time.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.deeplinking.url.UrlLaunchParameters;

import injection.Preconditions;

import javax.inject.Provider;

public final class DeepLinkUrlFactory implements Provider {
  private final AppModule module;

  public DeepLinkUrlFactory(AppModule module) {
    this.module = module;
  }

  public static DeepLinkUrlFactory create(AppModule module) {
    return new DeepLinkUrlFactory(module);
  }

  public static UrlLaunchParameters.Factory provideDeepLinkUrlHandler(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideDeepLinkStore());
  }

  @Override
  public UrlLaunchParameters.Factory get() {
    return provideDeepLinkUrlHandler(module);
  }
}
