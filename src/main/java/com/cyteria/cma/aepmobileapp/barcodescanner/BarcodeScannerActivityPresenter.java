/*
 * Presenter for the scanner screen. A found code goes straight to the view's finishWithBarcode,
 * with no checking or transformation here.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * The scanner screen's presenter: a code found by the camera or typed in ends the screen with
 * that code as its result.
 */
public class BarcodeScannerActivityPresenter extends ActivityPresenter {
    /**
     * The same object the base receives as its view, kept with the narrower type so
     * finishWithBarcode can be reached.
     */
    private final BarcodeScannerView scannerView;

    public BarcodeScannerActivityPresenter(EventBus bus, Context context, BarcodeScannerView view) {
        super(bus, context, view);
        this.scannerView = view;
    }

    public void onBarcodeFound(String code) {
        scannerView.finishWithBarcode(code);
    }

    public interface BarcodeScannerView extends ActivityPresenter.View2 {
        void finishWithBarcode(String code);
    }

    /**
     * Creates a presenter on each call; BaseBarcodeScannerActivity gets this factory injected and
     * calls it from createPresenter.
     */
    public static class BarcodeScannerActivityPresenterFactory {
        public BarcodeScannerActivityPresenter create(EventBus bus, Context context, BarcodeScannerView view) {
            return new BarcodeScannerActivityPresenter(bus, context, view);
        }
    }
}
