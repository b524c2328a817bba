/*
 * Static setters that DaggerAppComponent uses to fill the processor's result-handler factory and
 * store. The processor's constructor triggers them before using either one.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * Assigns the injected fields of BarcodeScannerProcessor for DaggerAppComponent.
 */
public final class BarcodeScannerProcessor_MembersInjector {
  public static void injectResultHandlerFactory(BarcodeScannerProcessor instance,
      BarcodeResultHandler.BarcodeResultHandlerFactory resultHandlerFactory) {
    instance.resultHandlerFactory = resultHandlerFactory;
  }

  public static void injectStore(BarcodeScannerProcessor instance, BarcodeScannerStore store) {
    instance.store = store;
  }
}
