/*
 * Supplies a BarcodeDetectorFactory obtained from AppModule.provideBarcodeScannerCache, with the
 * module as its only input.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeHandlerFactory implements Provider<BarcodeDetectorFactory> {
  private final AppModule module;

  public BarcodeHandlerFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeHandlerFactory create(AppModule module) {
    return new BarcodeHandlerFactory(module);
  }

  public static BarcodeDetectorFactory provideBarcodeHandler(AppModule instance) {
    // The module's return value is passed through Preconditions.checkNotNullResult and handed back
    // as is; nothing is stored between calls.
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerCache());
  }

  @Override
  public BarcodeDetectorFactory get() {
    return provideBarcodeHandler(module);
  }
}
