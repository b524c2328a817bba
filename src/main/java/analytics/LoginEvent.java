/*
 * Maps a logged-in flag to one of two analytics event values; toString returns the stored label,
 * so fromBoolean(true) prints as logged_in.
 */
package analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

public enum LoginEvent implements AnalyticsEventType {
    LOGGED_IN("logged_in"), LOGGED_OUT("logged_out");

    private String display;

    LoginEvent(String display) {
        this.display = display;
    }

    public static LoginEvent fromBoolean(boolean loggedIn) {
        return loggedIn ? LOGGED_IN : LOGGED_OUT;
    }

    @NonNull
    @Override
    public String toString() {
        return display;
    }
}
