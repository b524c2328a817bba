/*
 * Turns AppModule.provideBarcodeScannerConfig into a Provider of BarcodeProcessorFactory. get()
 * delegates to the static provideBarcodeScanner on the module given at construction, and no other
 * dependency is involved.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeProcessorFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeScannerFactory4 implements Provider<BarcodeProcessorFactory> {
  private final AppModule module;

  public BarcodeScannerFactory4(AppModule module) {
    this.module = module;
  }

  @Override
  public BarcodeProcessorFactory get() {
    return provideBarcodeScanner(module);
  }

  public static BarcodeScannerFactory4 create(AppModule module) {
    return new BarcodeScannerFactory4(module);
  }

  /**
   * Called again for every get(), so no value is cached.
   */
  public static BarcodeProcessorFactory provideBarcodeScanner(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerConfig());
  }
}
