package com.cyteria.cma.aepmobileapp.utils;

import android.os.Looper;

/**
 * Wraps access to the main and current loopers.
 */
public class LooperWrapper {
    public Looper getMainLooper() {
        return Looper.getMainLooper();
    }
    /**
     * Returns null on a thread that has no Looper.
     */
    public Looper getCurrentLooper() {
        return Looper.myLooper();
    }
}
