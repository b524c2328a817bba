package com.cyteria.cma.aepmobileapp.bus.analytics;

import android.os.SystemClock;

/**
 * Measures how long a login takes, from the request to the drawer.
 */
public class LoginTimer {
    /**
     * One shared instance, so start() and complete() can be called from different classes and
     * still meet.
     */
    private static final LoginTimer INSTANCE = new LoginTimer();
    /**
     * -1 means not started; elapsedRealtime never returns a negative value, so it cannot be
     * mistaken for a real start.
     */
    private long startedAt = -1;

    public static LoginTimer getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /**
     * @return the milliseconds since start(), or null when the timer was not started
     */
    public synchronized Long complete() {
        if (startedAt < 0) {
            return null;
        }
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        // Resetting means a second complete() without a new start() returns null instead of a
        // stale duration.
        startedAt = -1;
        return elapsed;
    }
}
