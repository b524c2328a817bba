/*
 * Entry point for reporting events and for setting the user.
 */
package com.cyteria.cma.aepmobileapp.analytics;

public interface IAnalyticsService {
    void logEvent(AnalyticsEvent event);

    void setUser(String hashedEmailAddress);
}
