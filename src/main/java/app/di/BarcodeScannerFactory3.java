package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Provides BarcodeResultHandler.Factory from AppModule.provideBarcodeScannerStore. Only the module
 * is needed, and each get() asks it again.
 */
public final class BarcodeScannerFactory3 implements Provider<BarcodeResultHandler.Factory> {
  private final AppModule module;

  public BarcodeScannerFactory3(AppModule module) {
    this.module = module;
  }

  public static BarcodeScannerFactory3 create(AppModule module) {
    return new BarcodeScannerFactory3(module);
  }

  public static BarcodeResultHandler.Factory provideBarcodeScanner(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerStore());
  }

  @Override
  public BarcodeResultHandler.Factory get() {
    return provideBarcodeScanner(module);
  }
}
