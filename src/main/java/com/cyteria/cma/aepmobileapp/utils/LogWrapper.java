package com.cyteria.cma.aepmobileapp.utils;

import android.util.Log;

/**
 * When active is false, every call writes nothing and returns 0 instead of the framework result.
 */
public class LogWrapper {

    /**
     * Whether log calls are forwarded to the framework log.
     */
    private static boolean active = true;

    /**
     * Writes a debug log when logging is active.
     *
     * @param tag Source of log emission.
     * @param msg Message for log.
     * @return Standard log int result.
     */
    public int debug(String tag, String msg) {
        return active ? Log.d(tag, msg) : 0;
    }

    /**
     * Writes an error log when logging is active.
     *
     * @param tag Source of log emission.
     * @param msg Message for log.
     * @return Standard log int result.
     */
    public int error(String tag, String msg) {
        return active ? Log.e(tag, msg) : 0;
    }

    /**
     * Same as error, but the throwable's stack trace is logged too.
     */
    public int errorWithException(String tag, String msg, Throwable error) {
        return active ? Log.e(tag, msg, error) : 0;
    }
}
