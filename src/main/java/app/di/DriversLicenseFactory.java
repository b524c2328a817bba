/*
 * Supplies DriversLicenseView.Factory objects from the AppModule's provideDriversLicenseStore. The
 * factory keeps only the module, and get() defers to the static provideDriversLicenseView so both
 * entry points share one path.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;

import injection.Preconditions;

import javax.inject.Provider;

public final class DriversLicenseFactory implements Provider {
  private final AppModule module;

  public DriversLicenseFactory(AppModule module) {
    this.module = module;
  }

  public static DriversLicenseFactory create(AppModule module) {
    return new DriversLicenseFactory(module);
  }

  /**
   * Produces the view's nested Factory type from the module's provideDriversLicenseStore, routed
   * through Preconditions.checkNotNullResult.
   */
  public static DriversLicenseView.Factory provideDriversLicenseView(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideDriversLicenseStore());
  }

  @Override
  public DriversLicenseView.Factory get() {
    // Makes a fresh module call on each get(); whether the same object comes back depends on the
    // module.
    return provideDriversLicenseView(module);
  }
}
