/*
 * Adapts AppModule to the Provider interface so the network error view factory can be injected;
 * the static create and the constructor build the same object.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides the NetworkErrorView.NetworkErrorViewFactory from AppModule.provideNetworkErrorStore. The module is the
 * only dependency, and each get() calls it again.
 */
public final class NetworkErrorFactory implements Provider<NetworkErrorView.NetworkErrorViewFactory> {
  private final AppModule module;

  public NetworkErrorFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkErrorFactory create(AppModule module) {
    return new NetworkErrorFactory(module);
  }

  public static NetworkErrorView.NetworkErrorViewFactory provideNetworkErrorHandler(AppModule instance) {
    // The returned value is what Preconditions.checkNotNullResult gives back for the module's
    // result.
    return Preconditions.checkNotNullResult(instance.provideNetworkErrorStore());
  }

  @Override
  public NetworkErrorView.NetworkErrorViewFactory get() {
    return provideNetworkErrorHandler(module);
  }
}
