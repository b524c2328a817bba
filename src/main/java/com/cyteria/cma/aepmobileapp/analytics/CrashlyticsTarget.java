/*
 * Analytics target that only stamps crash reports through CrashlyticsWrapper: each post overwrites
 * the last-event key, and setUser overwrites the user key.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import javax.inject.Inject;

/**
 * Leaves the last analytics event and the user as keys on crash reports.
 */
public class CrashlyticsTarget implements AnalyticsTarget {
    static final String LAST_EVENT = "last_analytics_event";
    static final String USER_ID = "user_id";

    private final CrashlyticsWrapper crashlyticsWrapper;

    @Inject
    public CrashlyticsTarget(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    @Override
    public void post(NameAndParameters nameAndParameters) {
        // Only the event name is kept and its parameters are dropped; each new event replaces the
        // one before.
        crashlyticsWrapper.setString(LAST_EVENT, nameAndParameters.getName());
    }

    @Override
    public void setUser(String userId) {
        crashlyticsWrapper.setString(USER_ID, userId);
    }
}
