/*
 * Each wrapper keeps the boot-relative time of the last click it forwarded and checks every new
 * click against it.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one passed on is at least MIN_INTERVAL_MS old, so a
 * double tap does not run an action twice.
 */
class SingleClickListener implements View.OnClickListener {
    static final long MIN_INTERVAL_MS = 600;

    private final View.OnClickListener listener;
    private long lastClickTime;

    SingleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener stays null, so the view becomes unclickable as with the plain setter.
     */
    static View.OnClickListener wrap(View.OnClickListener listener) {
        return listener == null ? null : new SingleClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A zero time means nothing was forwarded yet, so the first click passes; after one
        // forwarded at 10000 ms, a click at 10400 is dropped and one at 10650 passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        // Dropped clicks leave the time alone, so the window counts from the last forwarded click.
        lastClickTime = now;
        listener.onClick(view);
    }
}
