/*
 * Supplies a BarcodeScanFragment from AppModule.provideBarcodeScannerHelper. The module is its
 * only input, and create and the constructor just store it.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanFragment;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeDecoderFactory implements Provider<BarcodeScanFragment> {
  private final AppModule module;

  public BarcodeDecoderFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeDecoderFactory create(AppModule module) {
    return new BarcodeDecoderFactory(module);
  }

  public static BarcodeScanFragment provideBarcodeDecoder(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerHelper());
  }

  @Override
  public BarcodeScanFragment get() {
    // Each get() calls the module again; this class does no caching.
    return provideBarcodeDecoder(module);
  }
}
