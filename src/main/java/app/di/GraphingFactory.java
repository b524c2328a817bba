/*
 * Supplies a CustomXAxisRendererFactory taken from AppModule.provideCustomXAxisRendererFactory,
 * with the module as the only input.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class GraphingFactory implements Provider<CustomXAxisRendererFactory> {
  private final AppModule module;

  public GraphingFactory(AppModule module) {
    this.module = module;
  }

  public static GraphingFactory create(AppModule module) {
    return new GraphingFactory(module);
  }

  public static CustomXAxisRendererFactory provideGraphing(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideCustomXAxisRendererFactory());
  }

  @Override
  public CustomXAxisRendererFactory get() {
    // Each get() calls the module again through the static provide method, which returns the value
    // from Preconditions.checkNotNullResult.
    return provideGraphing(module);
  }
}
