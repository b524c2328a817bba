/*
 * Answers whether the device has a camera flash, and wraps a running camera source so the
 * flashlight code sees only torch on and off calls. The nested factory makes the wrappers, so
 * callers can receive it as a dependency instead of calling the package-private constructor.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the device's camera offers the scanner.
 */
public class CameraSupport {

    public static boolean hasFlash(Context context) {
        // Asks the package manager for the flash feature, which describes the hardware whether or
        // not a camera is open.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The running camera as the flashlight sees it.
     */
    public static class CameraWrapper {
        private final CameraSourceFactory.CameraSource cameraSource;

        CameraWrapper(CameraSourceFactory.CameraSource cameraSource) {
            this.cameraSource = cameraSource;
        }

        public void setTorch(boolean on) {
            cameraSource.setTorch(on);
        }

        public boolean isTorchOn() {
            return cameraSource.isTorchOn();
        }

        public static class CameraWrapperFactory {
            public CameraWrapper create(CameraSourceFactory.CameraSource cameraSource) {
                return new CameraWrapper(cameraSource);
            }
        }
    }
}
