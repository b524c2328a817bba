/*
 * Yields a PermissionChecker from AppModule.provideBarcodeScannerFactory on each get(), through
 * Preconditions.checkNotNullResult. create only wraps the module, so building the factory does not
 * call the module yet.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeScannerFactory implements Provider {
  private final AppModule module;

  public BarcodeScannerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker get() {
    return provideBarcodeScanner(module);
  }

  public static BarcodeScannerFactory create(AppModule module) {
    return new BarcodeScannerFactory(module);
  }

  /** Proxies {@link AppModule#provideBarcodeScannerFactory()}. */
  public static PermissionChecker provideBarcodeScanner(AppModule instance) {
    return
        Preconditions.checkNotNullResult(instance.provideBarcodeScannerFactory());
  }
}
