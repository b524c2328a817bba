/*
 * Creates the detectors that sit between the camera source and the processor. A detector is built
 * empty, gets its processor afterwards, and forwards each decoded value until it is released.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * Builds the detector that turns camera frames into decoded codes. The camera is a device, so the
 * detector here is a plain stand-in: whatever decoded value the camera source hands it goes on to
 * the processor set on it.
 */
public class BarcodeDetectorFactory {

    public Detector create() {
        return new Detector();
    }

    public static class Detector {
        private BarcodeScannerProcessor processor;

        /**
         * Replaces any earlier processor; values that arrive before this call are dropped.
         */
        public void setProcessor(BarcodeScannerProcessor processor) {
            this.processor = processor;
        }

        /**
         * Hands one decoded value to the processor. Without a processor, or after release, the
         * value is dropped, as frames arriving after the scanner closed would be.
         */
        public void receiveDetection(String rawValue) {
            if (processor != null) {
                processor.receiveDetection(rawValue);
            }
        }

        /**
         * Forgets the processor, so every later value goes nowhere; CameraSource.release() calls
         * it.
         */
        public void release() {
            processor = null;
        }
    }
}
