/*
 * Keeps custom keys in insertion order, with a repeated key replacing its value in place, and
 * writes them all with the throwable to the error log on every logException call.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash reporting entry point: keeps the custom keys set on it and reports caught exceptions
 * together with them. No crash-reporting SDK is on the class path, so reports go to the log.
 */
public class CrashlyticsWrapper {
    private static final String TAG = "Crashlytics";
    private final Map<String, String> keys = new LinkedHashMap<>();

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    /**
     * Shares the lock with setString, so the printed keys are never caught mid-update.
     */
    public synchronized void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception, keys " + keys, throwable);
    }
}
