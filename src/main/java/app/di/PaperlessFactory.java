/*
 * Provides PaperlessTermsLayout.PaperlessTermsLayoutFactory by calling
 * AppModule.providePaperlessStore. create() or the constructor stores the module, and each get()
 * hands it to the static providePaperless without keeping the result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;

import injection.Preconditions;

import javax.inject.Provider;

public final class PaperlessFactory implements Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> {
  private final AppModule module;

  public PaperlessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaperlessTermsLayout.PaperlessTermsLayoutFactory get() {
    return providePaperless(module);
  }

  public static PaperlessFactory create(AppModule module) {
    return new PaperlessFactory(module);
  }

  /**
   * Callable without a factory instance.
   */
  public static PaperlessTermsLayout.PaperlessTermsLayoutFactory providePaperless(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.providePaperlessStore());
  }
}
