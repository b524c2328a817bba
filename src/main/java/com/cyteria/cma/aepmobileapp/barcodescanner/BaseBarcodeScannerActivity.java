/*
 * Scanner screen logic shared by the scanner activities, run as an activity delegate. setUpScreen
 * builds the processing chain once per creation. The fragment's view callback then wires the
 * preview, flashlight and manual entry, while onResumeScanner, onPauseScanner and releaseCamera
 * start, stop and free the camera. The first accepted code vibrates and ends the activity with
 * RESULT_OK; back ends it with RESULT_CANCELED.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.edittext.BarcodeScannerManualEntryEditTextQtn;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

/**
 * The barcode scanner screen: camera source → detector → processor → result handler → callback →
 * presenter, which ends the screen with the code under BARCODE_KEY. Manual entry takes the typed
 * value down the same path from the processor on.
 */
public abstract class BaseBarcodeScannerActivity<Q extends BarcodeScannerBaseActivity> extends ActivityDelegate
        implements BarcodeScannerActivityPresenter.BarcodeScannerView {

    /**
     * Extra key under which the result intent carries the accepted code.
     */
    public static final String BARCODE_KEY = "BARCODE_KEY";

    @Inject
    BarcodeDetectorFactory barcodeDetectorFactory;
    @Inject
    BarcodeProcessorFactory barcodeProcessorFactory;
    @Inject
    BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory barcodeScannerActivityPresenterFactory;
    @Inject
    BarcodeScannerCallback.BarcodeScannerCallbackFactory barcodeScannerCallbackFactory;
    @Inject
    CameraSourceFactory cameraSourceFactory;
    /**
     * The module has no provider for it; the injector may still replace it.
     */
    CameraSupport.CameraWrapper.CameraWrapperFactory cameraWrapperFactory =
            new CameraSupport.CameraWrapper.CameraWrapperFactory();
    @Inject
    CmaFlashlight.CmaFlashlightFactory cmaFlashlightFactory;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    VibratorService.VibratorProvider vibratorServiceFactory;

    BarcodeScannerProcessor processor;
    CameraSourceFactory.CameraSource cameraSource;
    private CmaFlashlight flashlight;
    private VibratorService vibratorService;
    /**
     * Null until the fragment's view exists, so onResumeScanner may start the camera while it is
     * still null.
     */
    private SurfaceHolder previewHolder;
    private BarcodeScannerActivityPresenter scannerPresenter;

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // The layout is set first because the fragment transaction below needs its
        // fragment_holder.
        qtn.setContentView(layoutInflaterFactory.getLayoutInflater(qtn)
                .inflate(R.layout.activity_barcode_scanner, null));
        vibratorService = vibratorServiceFactory.create(qtn);
        // Creating the processor clears the store, so each screen creation starts a new session.
        processor = barcodeProcessorFactory.create(qtn, barcodeScannerCallbackFactory.create(this));
        BarcodeDetectorFactory.Detector detector = barcodeDetectorFactory.create();
        // The processor is set before the source exists, so no frame can reach a detector that
        // lacks one.
        detector.setProcessor(processor);
        cameraSource = cameraSourceFactory.create(detector);
        // The flashlight wraps the camera source, so it must be built after it.
        flashlight = cmaFlashlightFactory.create(cameraWrapperFactory.create(cameraSource));
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            qtn.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder, new BarcodeScanFragment())
                    .commit();
        }
    }

    @Override
    protected ActivityPresenter createPresenter() {
        // Kept with its own type so onBarcodeFound can call the scanner-specific method.
        scannerPresenter = barcodeScannerActivityPresenterFactory.create(bus, qtn.getBaseContext(), this);
        return scannerPresenter;
    }

    void onScanViewCreated(View view) {
        previewHolder = ((SurfaceView) view.findViewById(R.id.barcode_camera_preview)).getHolder();
        // If the camera was started before the view existed, it is started again here with the
        // real preview surface.
        if (cameraSource.isRunning()) {
            cameraSource.start(previewHolder);
        }

        View flashlightButton = view.findViewById(R.id.barcode_flashlight_button);
        // Hidden on devices without a flash, so toggle is reachable only where a flash exists.
        flashlightButton.setVisibility(CameraSupport.hasFlash(qtn) ? View.VISIBLE : View.GONE);
        flashlightButton.setOnClickListener(v -> flashlight.toggle());

        BarcodeScannerManualEntryEditTextQtn manualEntry = view.findViewById(R.id.barcode_manual_entry);
        // Manual entry stays hidden until this button reveals it, focuses it and raises the
        // keyboard.
        view.findViewById(R.id.barcode_manual_entry_button).setOnClickListener(v -> {
            manualEntry.setVisibility(View.VISIBLE);
            manualEntry.requestFocus();
            qtn.showSoftKeyboard(manualEntry);
        });
        manualEntry.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action submits; other actions return false and get the default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            // The handler refuses a blank value or a second value in the same session, and the
            // field stays open.
            processor.submitManualEntry(String.valueOf(manualEntry.getText()));
            return true;
        });
    }

    void onBarcodeFound(String code) {
        scannerPresenter.onBarcodeFound(code);
    }

    @Override
    public void finishWithBarcode(String code) {
        // The result is set before finish(), as Android requires for it to reach the calling
        // activity.
        vibratorService.vibrate();
        Intent result = intentFactory.newIntent();
        result.putExtra(BARCODE_KEY, code);
        qtn.setResult(Activity.RESULT_OK, result);
        qtn.finish();
    }

    public boolean exitOnBackPressed(Q activity) {
        // A cancelled result with no data; returning true reports the back press as handled.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        return true;
    }

    /**
     * The screen may have been sent to the splash screen before it was set up; then there is no
     * camera to run.
     */
    public void onResumeScanner() {
        if (cameraSource == null) {
            return;
        }
        presenter.open();
        cameraSource.start(previewHolder);
    }

    public void onPauseScanner() {
        if (cameraSource == null) {
            return;
        }
        // The torch is turned off before stopping, and stop() clears the torch state as well.
        flashlight.turnOff();
        cameraSource.stop();
        presenter.close();
    }

    public void releaseCamera() {
        // Null when setUpScreen never ran; release also releases the detector, so any later frame
        // is dropped.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }
}
