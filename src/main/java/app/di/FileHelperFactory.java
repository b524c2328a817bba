/*
 * Supplies the AppModule's HtmlStringResolver through the Provider interface. The module is the
 * factory's only state, and get() and the static provideFileHelper follow the same single call.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;

import injection.Preconditions;

import javax.inject.Provider;

public final class FileHelperFactory implements Provider {
  private final AppModule module;

  public FileHelperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static FileHelperFactory create(AppModule module) {
    return new FileHelperFactory(module);
  }

  /**
   * Returns the module's HtmlStringResolver via Preconditions.checkNotNullResult.
   */
  public static HtmlStringResolver provideFileHelper(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideHtmlStringResolver());
  }

  @Override
  public HtmlStringResolver get() {
    return provideFileHelper(module);
  }
}
