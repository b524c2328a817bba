/*
 * Target that writes each event and each user id as a debug line through LogWrapper, under one
 * fixed tag.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import javax.inject.Inject;

/**
 * Records analytics events under the "FirebaseAnalytics" tag. No Firebase Analytics SDK is on the
 * class path, so the events go to the log.
 */
public class FirebaseAnalyticsTarget implements AnalyticsTarget {
    private static final String TAG = "FirebaseAnalytics";
    private final LogWrapper logWrapper;

    @Inject
    public FirebaseAnalyticsTarget(LogWrapper logWrapper) {
        this.logWrapper = logWrapper;
    }

    @Override
    public void post(NameAndParameters nameAndParameters) {
        // The line is the name, a colon, then the parameter map's toString(); for example, an
        // event without parameters gives "call_us: {}".
        logWrapper.debug(TAG, nameAndParameters.getName() + ": " + nameAndParameters.getParameters());
    }

    @Override
    public void setUser(String userId) {
        logWrapper.debug(TAG, "setUserId: " + userId);
    }
}
