/*
 * Supplies a MarkerViewFactory taken from the module's provideGraphingStoreB, with the AppModule
 * as its sole dependency.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class GraphingFactory3 implements Provider<MarkerViewFactory> {
  private final AppModule module;

  public GraphingFactory3(AppModule module) {
    this.module = module;
  }

  public static GraphingFactory3 create(AppModule module) {
    return new GraphingFactory3(module);
  }

  public static MarkerViewFactory provideGraphing(AppModule instance) {
    // The module result passes through Preconditions.checkNotNullResult, and get() shares this
    // path without caching.
    return Preconditions.checkNotNullResult(instance.provideGraphingStoreB());
  }

  @Override
  public MarkerViewFactory get() {
    return provideGraphing(module);
  }
}
