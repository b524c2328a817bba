/*
 * Exposes the AppModule's provideAppStore result as a Provider of AccountPresenterFactory. get()
 * delegates to the static provideApp, so code holding only the module can make the same call
 * without an instance.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class AppFactory implements Provider {
  private final AppModule module;

  public AppFactory(AppModule module) {
    this.module = module;
  }

  public static AppFactory create(AppModule module) {
    return new AppFactory(module);
  }

  /**
   * Yields an AccountPresenterFactory from the module's provideAppStore, through Preconditions.checkNotNullResult.
   */
  public static AccountPresenterFactory provideApp(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideAppStore());
  }

  @Override
  public AccountPresenterFactory get() {
    return provideApp(module);
  }
}
