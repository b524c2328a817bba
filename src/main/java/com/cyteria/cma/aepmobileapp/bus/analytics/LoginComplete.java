/*
 * Analytics event named login_complete that holds the kind of login and a time value. The nested
 * enum provides the two login kinds, LOGIN and REMEMBER_ME.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@Name("login_complete")
@AllArgsConstructor
public class LoginComplete implements AnalyticsEvent {
    @Name("type")
    protected final AnalyticsEventType type;
    @Name("time")
    protected Long timeInMillis;

    public enum LoginCompleteOption implements AnalyticsEventType {
        LOGIN,
        REMEMBER_ME;

        @NonNull
        @Override
        public String toString(){
            // Lowercases with Locale.ROOT so that REMEMBER_ME becomes remember_me whatever the
            // device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
