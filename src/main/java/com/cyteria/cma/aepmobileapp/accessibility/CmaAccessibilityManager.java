/*
 * Sends delayed TYPE_ANNOUNCEMENT accessibility events and turns text and amounts into strings
 * suited to speech. announce and announceResource resolve a string resource and pass it to
 * announceText. announceText schedules the event on a main-thread Handler and checks the enabled
 * state when scheduling and again when the delay ends, so a service turned off in between drops
 * the message. describe and formatAmount are plain string helpers.
 */
package com.cyteria.cma.aepmobileapp.accessibility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Speaks messages through the system accessibility service (TalkBack) and phrases values so a
 * screen reader reads them well. Nothing is sent while no accessibility service is on.
 */
public class CmaAccessibilityManager {

    private final Context context;
    /**
     * Bound to the main looper, so delayed announcements run on the UI thread whichever thread
     * calls announceText.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CmaAccessibilityManager(Context context) {
        // Prefers the application context so a long-lived instance holds no activity; falls back
        // to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private AccessibilityManager getManager() {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public boolean isEnabled() {
        AccessibilityManager manager = getManager();
        return manager != null && manager.isEnabled();
    }

    public boolean isAccessibilityEnabled() {
        return isEnabled();
    }

    /** Announces the string resource after the given number of seconds. */
    public void announce(@StringRes int messageId, int delaySeconds) {
        announceText(context.getString(messageId), delaySeconds);
    }

    public void announceResource(@StringRes int messageId, int delaySeconds) {
        announce(messageId, delaySeconds);
    }

    /** Announces the text after the given number of seconds. */
    public void announceText(final String text, int delaySeconds) {
        // Returns at once when no service is on or the text is null, so nothing is queued.
        if (!isEnabled() || text == null) {
            return;
        }
        // The delay is seconds times 1000L; the long literal keeps large values from overflowing
        // int, so 3 gives 3000 ms. The manager is fetched again because the service may have been
        // turned off during the wait.
        handler.postDelayed(() -> {
            AccessibilityManager manager = getManager();
            if (manager == null || !manager.isEnabled()) {
                return;
            }
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            // getClass() here gives this manager's runtime class, because a lambda has no class of
            // its own to report.
            event.setClassName(getClass().getName());
            event.setPackageName(context.getPackageName());
            event.getText().add(text);
            manager.sendAccessibilityEvent(event);
        }, delaySeconds * 1000L);
    }

    /** Text for a screen reader: blank when there is none. */
    public String describe(String text) {
        // Null gives "", and surrounding whitespace is trimmed, so "  Due  " gives "Due".
        return text == null ? "" : text.trim();
    }

    /** An amount as spoken words, e.g. 12.5 gives "12 dollars and 50 cents". */
    public String formatAmount(Double amount) {
        if (amount == null) {
            return "";
        }
        // Works on the absolute value in rounded whole cents: -3.456 gives 346 cents, which reads
        // "minus 3 dollars and 46 cents".
        long cents = Math.round(Math.abs(amount) * 100);
        String spoken = String.format(Locale.US, "%d dollars and %d cents", cents / 100, cents % 100);
        return amount < 0 ? "minus " + spoken : spoken;
    }
}
