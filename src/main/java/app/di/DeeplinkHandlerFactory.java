/*
 * Resolves a UrlLaunchParameters.Factory from its provider on each get() and forwards it, with the
 * stored module, to the static provideDeeplinkHandler. That static method is the single place the
 * module is called. create() and the constructor are interchangeable ways to wire the two inputs.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor;
import com.cyteria.cma.aepmobileapp.deeplinking.url.UrlLaunchParameters;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeeplinkIntentProcessor made by AppModule.provideDeeplinkIntentProcessor from a
 * UrlLaunchParameters.Factory.
 */
public final class DeeplinkHandlerFactory implements Provider<DeeplinkIntentProcessor> {
  private final AppModule module;

  private final Provider<UrlLaunchParameters.Factory> urlDeeplinkFactoryProvider;

  public DeeplinkHandlerFactory(AppModule module, Provider<UrlLaunchParameters.Factory> urlDeeplinkFactoryProvider) {
    this.module = module;
    this.urlDeeplinkFactoryProvider = urlDeeplinkFactoryProvider;
  }

  @Override
  public DeeplinkIntentProcessor get() {
    // The provider is read inside get(), so this object never holds the URL factory it yields
    // between calls.
    return provideDeeplinkHandler(module, urlDeeplinkFactoryProvider.get());
  }

  public static DeeplinkHandlerFactory create(AppModule module,
      Provider<UrlLaunchParameters.Factory> urlDeeplinkFactoryProvider) {
    return new DeeplinkHandlerFactory(module, urlDeeplinkFactoryProvider);
  }

  public static DeeplinkIntentProcessor provideDeeplinkHandler(AppModule instance,
      UrlLaunchParameters.Factory urlDeeplinkFactory) {
    return Preconditions.checkNotNullResult(instance.provideDeeplinkIntentProcessor(urlDeeplinkFactory));
  }
}
