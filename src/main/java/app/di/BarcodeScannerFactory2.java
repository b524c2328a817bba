package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerStore;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the module's BarcodeScannerStore on every get(). Nothing is cached here, so any reuse is
 * decided by AppModule.
 */
public final class BarcodeScannerFactory2 implements Provider {
  private final AppModule module;

  public BarcodeScannerFactory2(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerFactory2 create(AppModule module) {
    return new BarcodeScannerFactory2(module);
  }

  public static BarcodeScannerStore provideBarcodeScanner(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerStoreD());
  }

  @Override
  public BarcodeScannerStore get() {
    return provideBarcodeScanner(module);
  }
}
