/*
 * Camera source that feeds one detector. start records the preview surface and marks the source
 * running, stop clears running and the torch, and release also forgets the surface and releases
 * the detector.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.SurfaceHolder;

/**
 * Builds the camera source that feeds the detector. The camera is a device, so the source here is
 * a plain stand-in: it keeps the preview surface and the torch state, and while it runs, each code
 * handed to it (by the device, or by a test) goes to the detector.
 */
public class CameraSourceFactory {

    public CameraSource create(BarcodeDetectorFactory.Detector detector) {
        return new CameraSource(detector);
    }

    public static class CameraSource {
        private final BarcodeDetectorFactory.Detector detector;
        private SurfaceHolder surfaceHolder;
        private boolean running;
        private boolean torchOn;

        CameraSource(BarcodeDetectorFactory.Detector detector) {
            this.detector = detector;
        }

        /**
         * Calling it again just replaces the surface; it does not check whether the source is
         * already running.
         */
        public void start(SurfaceHolder surfaceHolder) {
            this.surfaceHolder = surfaceHolder;
            running = true;
        }

        public void stop() {
            running = false;
            torchOn = false;
        }

        public void release() {
            // Stopping first turns the torch off; the released detector then drops any value it
            // still receives.
            stop();
            surfaceHolder = null;
            detector.release();
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * One frame's decoded code. Frames only reach the detector while the source runs.
         */
        public void deliverFrame(String decodedValue) {
            if (running) {
                detector.receiveDetection(decodedValue);
            }
        }

        public void setTorch(boolean on) {
            // The torch can be on only while running, so setTorch(true) after stop() leaves it
            // false.
            torchOn = running && on;
        }

        public boolean isTorchOn() {
            return torchOn;
        }
    }
}
