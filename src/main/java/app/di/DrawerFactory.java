/*
 * Supplies DrawerPresenter.DrawerPresenterFactory from AppModule.provideDrawerStore. The module is
 * the only dependency, and get() delegates to the static provideDrawer, so direct callers and
 * Provider-based callers get the same result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;

import injection.Preconditions;

import javax.inject.Provider;

public final class DrawerFactory implements Provider<DrawerPresenter.DrawerPresenterFactory> {
  private final AppModule module;

  public DrawerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DrawerPresenter.DrawerPresenterFactory get() {
    return provideDrawer(module);
  }

  public static DrawerFactory create(AppModule module) {
    return new DrawerFactory(module);
  }

  /**
   * Runs the module method anew on each call.
   */
  public static DrawerPresenter.DrawerPresenterFactory provideDrawer(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideDrawerStore());
  }
}
