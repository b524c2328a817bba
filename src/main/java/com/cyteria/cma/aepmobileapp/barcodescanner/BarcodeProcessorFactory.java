/*
 * Builds a new processor on each call, and each new processor starts a fresh scanning session.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;

public class BarcodeProcessorFactory {

    public BarcodeScannerProcessor create(Context context, BarcodeScannerCallback callback) {
        return new BarcodeScannerProcessor(context, callback);
    }
}
