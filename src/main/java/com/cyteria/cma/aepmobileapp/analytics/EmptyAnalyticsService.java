/*
 * No-op IAnalyticsService: both calls return at once, so events and user ids are discarded.
 */
package com.cyteria.cma.aepmobileapp.analytics;

/**
 * Sends nothing anywhere; AppModule hands it out when running under tests.
 */
public class EmptyAnalyticsService implements IAnalyticsService {
    @Override
    public void logEvent(AnalyticsEvent event) {
    }

    @Override
    public void setUser(String hashedEmailAddress) {
    }
}
