/*
 * Lets the injector obtain the barcode result handler factory through the standard Provider
 * interface, while the static provide method serves callers that already hold the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides BarcodeResultHandler.BarcodeResultHandlerFactory from AppModule.provideBarcodeScannerStore. Only the module
 * is needed, and each get() asks it again.
 */
public final class BarcodeScannerFactory3 implements Provider<BarcodeResultHandler.BarcodeResultHandlerFactory> {
  /**
   * The module is fixed at construction and never replaced.
   */
  private final AppModule module;

  public BarcodeScannerFactory3(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerFactory3 create(AppModule module) {
    return new BarcodeScannerFactory3(module);
  }

  /**
   * The result comes from Preconditions.checkNotNullResult wrapped around the module call.
   */
  public static BarcodeResultHandler.BarcodeResultHandlerFactory provideBarcodeScanner(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerStore());
  }

  @Override
  public BarcodeResultHandler.BarcodeResultHandlerFactory get() {
    return provideBarcodeScanner(module);
  }
}
