/*
 * Receiver of converted events and of the current user id.
 */
package com.cyteria.cma.aepmobileapp.analytics;

public interface AnalyticsTarget {
    void post(NameAndParameters nameAndParameters);

    void setUser(String userId);
}
