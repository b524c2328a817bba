/*
 * Full-screen frame whose content is filled in lazily by a FingerprintOverlay on its first attach
 * to a window.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The full-screen overlay that offers fingerprint sign-in. It is built with the drawer screen but
 * fills itself through FingerprintOverlay only when it is first added to a window.
 */
public class FingerprintEnrollmentOverlayView extends FrameLayout {

    /**
     * Lets callers create the view through an injectable object instead of calling the
     * constructor.
     */
    public static class FingerprintEnrollmentOverlayViewFactory {
        public FingerprintEnrollmentOverlayView create(Context context) {
            return new FingerprintEnrollmentOverlayView(context);
        }
    }

    FingerprintOverlay overlay;

    public FingerprintEnrollmentOverlayView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check attaches a FingerprintOverlay only on the first attach; detaching and
        // re-attaching keeps the same instance.
        if (overlay == null) {
            overlay = new FingerprintOverlay();
            overlay.attachTo(this);
        }
    }
}
