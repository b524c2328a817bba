/*
 * Bridges AppModule to the javax.inject Provider contract for the barcode scanner presenter
 * factory. create() or the constructor stores the module, and get() hands it to the static
 * provideBarcodeHistory. Callers that hold a module but no factory may also call that static
 * method directly.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BarcodeScannerActivityPresenterFactory made by AppModule.provideBarcodeScannerActivityPresenterFactory.
 * The module is its only input, and nothing is cached between get() calls.
 */
public final class BarcodeHistoryFactory implements Provider<BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory> {
  private final AppModule module;

  public BarcodeHistoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory get() {
    return provideBarcodeHistory(module);
  }

  public static BarcodeHistoryFactory create(AppModule module) {
    return new BarcodeHistoryFactory(module);
  }

  /**
   * The module's result is returned only after it passes through Preconditions.checkNotNullResult.
   */
  public static BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory provideBarcodeHistory(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerActivityPresenterFactory());
  }
}
