/*
 * Bus message carrying a hashed email; AnalyticsService passes it to setUser on every target.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@AllArgsConstructor
@Getter
@EqualsAndHashCode
public class SetAnalyticsUserEvent {
    private String hashedEmailAddress;
}
