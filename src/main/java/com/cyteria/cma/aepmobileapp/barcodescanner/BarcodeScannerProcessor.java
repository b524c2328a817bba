/*
 * Entry point for detected and typed values. Both go through a single result handler, built for
 * each processor around the injected store.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

/**
 * Takes what the detector decodes, and what the user types in manual entry, to the result
 * handler. Each processor starts a new scanning session.
 */
public class BarcodeScannerProcessor {

    @Inject
    BarcodeResultHandler.BarcodeResultHandlerFactory resultHandlerFactory;

    @Inject
    BarcodeScannerStore store;

    private final BarcodeResultHandler resultHandler;

    public BarcodeScannerProcessor(Context context, BarcodeScannerCallback callback) {
        // Injection must come first, because the next two lines use the injected store and
        // factory.
        UiUtils.appComponentOf(context).injectBarcodeScannerProcessor(this);
        // Clearing starts a new session, so a code from an earlier scan cannot block this one.
        store.clear();
        resultHandler = resultHandlerFactory.create(store, callback);
    }

    public void receiveDetection(String rawValue) {
        resultHandler.handle(rawValue);
    }

    /**
     * Returns whether the typed value was accepted; the result for detections is discarded.
     */
    public boolean submitManualEntry(String enteredValue) {
        return resultHandler.handle(enteredValue);
    }
}
