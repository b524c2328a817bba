/*
 * Maps a payment's immediate flag to an analytics source and names it in lowercase.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

/**
 * Whether a payment is made today or scheduled for a later date.
 */
public enum PayBillEventSource implements AnalyticsEventType {
    PAY_NOW,
    SCHEDULED;

    public static PayBillEventSource eventSourceFor(boolean immediate) {
        return immediate ? PAY_NOW : SCHEDULED;
    }

    /**
     * Gives the same result as eventSourceFor: true gives PAY_NOW and false gives SCHEDULED.
     */
    public static PayBillEventSource fromImmediate(boolean immediate) {
        return eventSourceFor(immediate);
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.ROOT keeps the lowercasing independent of device language, so PAY_NOW is always
        // "pay_now".
        return name().toLowerCase(Locale.ROOT);
    }
}
