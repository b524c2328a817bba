/*
 * Flips the camera's torch through a CameraWrapper and reports the new state; the nested factory
 * builds one flashlight per wrapper.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * The scanner's flashlight button: switches the camera's torch.
 */
public class CmaFlashlight {
    private final CameraSupport.CameraWrapper camera;

    CmaFlashlight(CameraSupport.CameraWrapper camera) {
        this.camera = camera;
    }

    /**
     * @return whether the torch is on afterwards
     */
    public boolean toggle() {
        camera.setTorch(!camera.isTorchOn());
        // Reads the state back from the camera instead of trusting the requested value, so the
        // result is whatever the camera source reports.
        return camera.isTorchOn();
    }

    public void turnOff() {
        camera.setTorch(false);
    }

    public static class CmaFlashlightFactory {
        public CmaFlashlight create(CameraSupport.CameraWrapper camera) {
            return new CmaFlashlight(camera);
        }
    }
}
