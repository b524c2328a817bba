/*
 * Exposes AppModule.provideBarcodeScannerSession as a Provider of
 * BarcodeScannerCallback.BarcodeScannerCallbackFactory. The module is the only input, so get()
 * needs no other providers and defers to the static provideBarcodeDetector.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerCallback;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeDetectorFactory implements Provider<BarcodeScannerCallback.BarcodeScannerCallbackFactory> {
  private final AppModule module;

  public BarcodeDetectorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerCallback.BarcodeScannerCallbackFactory get() {
    return provideBarcodeDetector(module);
  }

  public static BarcodeDetectorFactory create(AppModule module) {
    return new BarcodeDetectorFactory(module);
  }

  /**
   * Each call reaches the module again, and nothing is held between calls.
   */
  public static BarcodeScannerCallback.BarcodeScannerCallbackFactory provideBarcodeDetector(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerSession());
  }
}
